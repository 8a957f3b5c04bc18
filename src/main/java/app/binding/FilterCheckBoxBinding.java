/*
 * Binds a two-slot layout, a root constraint layout plus one check box, and passes the check box
 * to FilterBaseBinding; dirtyFlags alone, under the instance lock, records whether a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;

import dominos.main.R;

public class FilterCheckBoxBinding extends FilterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap;

    static {
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.checkBoxFilter, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FilterCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the check box id mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsIdMap));
    }

    private FilterCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (StrikeThuAppCompatCheckBox) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, executing only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; requestRebind then schedules the pass that
            // clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


}
