/*
 * Binds a coupon-list layout that has no data expressions, so its only state is a dirty flag. The
 * public constructor runs mapBindings over the root view, and the private one casts the resulting
 * array slots into ProfileCouponFragmentBinding. invalidateAll then marks the binding dirty and
 * requests a rebind. When that rebind runs, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class CouponsBinding extends ProfileCouponFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the nine IDs take slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.gl_15_vertical, 3);
        sViewsWithIds.put(R.id.couponTitle, 4);
        sViewsWithIds.put(R.id.profileNoCouponsContainer, 5);
        sViewsWithIds.put(R.id.noCouponTitle, 6);
        sViewsWithIds.put(R.id.emptyCouponImage, 7);
        sViewsWithIds.put(R.id.profileCouponContainer, 8);
        sViewsWithIds.put(R.id.profileCouponRecycler, 9);
    }
    private final ConstraintLayout mRoot;
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings zeroes it, and
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public CouponsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root slot plus the nine mapped IDs; sIncludes is null because the
        // layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order (slot 4 first, slot
        // 7 second), and two positions receive null instead of a view from the array.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (Guideline) bindings[1]
            , null
            , (Guideline) bindings[3]
            , null
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag links the root view
        // to this binding so it can be looked up from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
