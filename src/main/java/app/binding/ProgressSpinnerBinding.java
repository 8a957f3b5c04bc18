/*
 * Binds a layout whose ConstraintLayout root holds a single spinner view, and passes both views to
 * ProgressLayoutBinding. The array from mapBindings has two slots, root and spinner. dirtyFlags
 * tracks pending state under this object's lock, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

import dominos.main.R;

public class ProgressSpinnerBinding extends ProgressLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerBar, 1);
    }

    private long dirtyFlags = -1L;

    public ProgressSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private ProgressSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBarVectorDrawable) bindings[1]);
        // rootLayout is not declared here; the inherited field is used to clear the tag on the
        // root layout view.
        rootLayout.setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1 instead of the initial -1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
