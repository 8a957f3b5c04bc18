/*
 * Binds the profile coupons layout to its ProfileCouponFragmentBinding superclass. It covers a
 * coupon title, an empty-state container with its title and image, and a container holding the
 * coupon list. mapBindings returns ten slots; slot 0 is kept as rootLayout and the rest go to the
 * superclass, after which invalidateAll raises mDirtyFlags and requests a rebind. The layout has
 * no expressions, so executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProfileCouponsBinding extends ProfileCouponFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three guidelines take slots 1 to 3, and the superclass receives them in the order 1, 3,
        // 2, so gl_15_vertical is passed between gl_10_vertical and gl_90_vertical.
        sViewsWithIds.put(R.id.gl_10_vertical, 1);
        sViewsWithIds.put(R.id.gl_90_vertical, 2);
        sViewsWithIds.put(R.id.gl_15_vertical, 3);
        sViewsWithIds.put(R.id.couponTitle, 4);
        sViewsWithIds.put(R.id.profileNoCouponsContainer, 5);
        sViewsWithIds.put(R.id.noCouponTitle, 6);
        sViewsWithIds.put(R.id.emptyCouponImage, 7);
        sViewsWithIds.put(R.id.profileCouponContainer, 8);
        sViewsWithIds.put(R.id.profileCouponRecycler, 9);
    }

    public ProfileCouponsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProfileCouponsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two parameters are null because no mapped id supplies those views; the containers for
        // the empty and filled states come from slots 5 and 8.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (AppCompatImageView) bindings[7], null, (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], null, (MaterialTextView) bindings[6], (ConstraintLayout) bindings[8], (RecyclerView) bindings[9], (ConstraintLayout) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
