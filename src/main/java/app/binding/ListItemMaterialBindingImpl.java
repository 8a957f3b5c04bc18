/*
 * Concrete binding for a list item holding a StrikeThuAppCompatCheckBox, a price text and a
 * QuantitiesSelectionView inside a ConstraintLayout root. The constructor maps four slots, the
 * root at 0 and the three views with ids at 1 to 3, and hands all of them to the superclass.
 * pendingFlags is set by invalidateAll, which also schedules a rebind, and is cleared by
 * executeBindings, which binds nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;
import com.quavebex.dominos.custom.viewgroup.groupquantities.QuantitiesSelectionView;

import dominos.main.R;

public class ListItemMaterialBindingImpl extends ListItemMaterialBinding {
    /**
     * Null because this item includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.material, 1);
        viewsWithIds.put(R.id.price, 2);
        viewsWithIds.put(R.id.quantitiesView, 3);
    }

    public ListItemMaterialBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 4 is the slot count: the root plus the three ids in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private ListItemMaterialBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // ListItemUpsellCheckoutBindingImpl keeps its root in its own private field, but this
        // class passes slot 0 to the superclass as the second view argument. rootLayout below is
        // therefore the inherited field, already set when the next line runs.
        super(component, view, 0, (StrikeThuAppCompatCheckBox) objArr[1], (ConstraintLayout) objArr[0], (MaterialTextView) objArr[2], (QuantitiesSelectionView) objArr[3]);
        this.pendingFlags = -1;
        // Clears the tag mapBindings used on the root; setRootTag then stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
