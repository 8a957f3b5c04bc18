/*
 * Concrete binding for one pizza list row: image halves, badges, name, dough description,
 * description, price and select button. It maps 15 view slots and passes them to the parent
 * constructor. The row has no includes and no expressions to apply. Its work is to track one dirty
 * bit, clear it on rebind and report it as pending until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class PizzaItemBinding extends SummaryRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
     * productContainer, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, guarded by synchronization on this binding.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.gl_28_vertical, 1);
        sViewsWithIds.put(R.id.gl_66_vertical, 2);
        sViewsWithIds.put(R.id.imageHalf, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.newBadge, 5);
        sViewsWithIds.put(R.id.veggyBadge, 6);
        sViewsWithIds.put(R.id.spicyBadge, 7);
        sViewsWithIds.put(R.id.fastingBadge, 8);
        sViewsWithIds.put(R.id.badgeRightBarrier, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.doughDescription, 11);
        sViewsWithIds.put(R.id.description, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.selectBtn, 14);
    }

    public PizzaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root in slot 0 plus the 14 id entries in slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PizzaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 0 local fields means nothing observable is tracked. The casts depend on each slot
        // holding that view type, so changing a view type in the layout means changing its cast
        // here.
        super(bindingComponent, root, 0, (Barrier) objs[9], (MaterialTextView) objs[12], (MaterialTextView) objs[11], (AppCompatImageView) objs[8], (Guideline) objs[1], (Guideline) objs[2], (AppCompatImageView) objs[4], (AppCompatImageView) objs[3], (MaterialTextView) objs[10], (AppCompatImageView) objs[5], (MaterialTextView) objs[13], (ConstraintLayout) objs[0], (MaterialButton) objs[14], (AppCompatImageView) objs[7], (AppCompatImageView) objs[6]);
        // All bits are set until invalidateAll narrows them to the single invalidate bit.
        this.dirtyFlags = -1L;
        // Clears the root's mapping tag once it has been read into its slot.
        this.productContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so rebinding only resets the flag to zero.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has run once after an invalidate, for
            // example true right after construction and false after the first rebind.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 1 is the only flag, and it marks a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
