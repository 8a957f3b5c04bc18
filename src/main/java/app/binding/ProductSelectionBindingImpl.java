/*
 * Binds a product selection screen built from a scroll view, a recycler, a barrier, two guidelines
 * and two includes of pizza_selection. mapBindings fills nine slots: 0 and 1 are layouts kept
 * privately, 2 and 3 the two included bindings, and 4 to 8 the id-mapped views. invalidateAll,
 * executeBindings and hasPendingBindings first handle this binding's own flag and then forward to
 * secondItem and firstItem, so both includes stay in step with the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public class ProductSelectionBindingImpl extends ProductListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view at slot 1 and use the same layout; their bindings land
        // in slots 2 and 3.
        sIncludes.setIncludes(1, new String[] { "pizza_selection", "pizza_selection" }, new int[] { 2, 3 }, new int[] { R.layout.pizza_selection, R.layout.pizza_selection });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_20_vertical, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.gl_50_vertical, 6);
        sViewsWithIds.put(R.id.topSelections, 7);
        sViewsWithIds.put(R.id.productsRecycler, 8);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout secondRootLayout;

    public ProductSelectionBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
    }

    private ProductSelectionBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The local field count is 2. Slot 3 is passed before slot 2, following the superclass
        // parameter order.
        super(paramDataBindingComponent, paramView, 2, (Guideline) paramArrayOfObject[4], (Guideline)paramArrayOfObject[6], (TextButtonRowBinding)paramArrayOfObject[3], (TextButtonRowBinding)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[8], (NestedScrollView)paramArrayOfObject[5], (Barrier)paramArrayOfObject[7]);
        this.mDirtyFlags = -1L;
        // Each include is registered as contained by this binding, so its rebind requests go
        // through this one.
        setContainedBinding(this.firstItem);
        this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        this.secondRootLayout = (ConstraintLayout)paramArrayOfObject[1];
        this.secondRootLayout.setTag(null);
        setContainedBinding(this.secondItem);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.firstItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true if this binding or either include has pending work; the includes
            // are asked only when this binding's flag is clear.
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.secondItem.hasPendingBindings())
            return true;
        if (this.firstItem.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With two local fields the value is 4, that is 1 shifted left by 2.
            this.mDirtyFlags = 4L;
        }
        this.secondItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }
}
