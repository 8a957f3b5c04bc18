/*
 * Concrete binding for the product selection screen. It maps 9 slots, including the same row
 * layout included twice, and hands them to the parent constructor. Like the profile binding, it
 * has no expressions of its own. It keeps a dirty flag and forwards rebind, pending checks and
 * invalidation to the two included row bindings. The constructor sets both include fields through
 * the parent before invalidateAll reaches them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public class PizzaSelectionBinding extends ProductListFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Include parent view in slot 1, held here because the parent constructor has no slot for it.
     */
    private final ConstraintLayout includedLayout;
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The same layout name appears twice, so mapBindings builds two separate binding
        // instances, in slots 2 and 3, under parent slot 1.
        includedLayouts.setIncludes(1, new String[]{"pizza_selection", "pizza_selection"}, new int[]{2, 3}, new int[]{R.layout.pizza_selection, R.layout.pizza_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_20_vertical, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.gl_50_vertical, 6);
        sViewsWithIds.put(R.id.topSelections, 7);
        sViewsWithIds.put(R.id.productsRecycler, 8);
    }

    public PizzaSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root 0, include parent 1, includes 2 and 3, and id views 4 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PizzaSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 2 local fields, one per included binding. Slot 3 is passed before slot 2, so the
        // parent's parameter order decides which include fills which field.
        super(bindingComponent, root, 2, (Guideline) objs[4], (Guideline) objs[6], (TextButtonRowBinding) objs[3], (TextButtonRowBinding) objs[2], (RecyclerView) objs[8], (NestedScrollView) objs[5], (Barrier) objs[7]);
        this.dirtyFlags = -1L;
        // Each include is registered as a child binding, so both share this binding's lifecycle
        // handling.
        setContainedBinding(this.secondItem);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.includedLayout = (ConstraintLayout) objs[1];
        // Both layout tags are cleared after mapping so they are not read again as binding
        // markers.
        this.includedLayout.setTag(null);
        setContainedBinding(this.firstItem);
        setRootTag(root);
        // Runs after the parent constructor has set both item fields, which invalidateAll uses.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so changes raised during the child
            // bindings set them again.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks the own flags under the lock, then firstItem, then secondItem, stopping at the
        // first that is pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        return this.secondItem.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two local-field bits 1 and 2, and marks a full rebind of this
            // binding.
            this.dirtyFlags = 4L;
        }
        // Both included rows are invalidated too, so one call refreshes the whole screen.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }
}
