/*
 * Concrete binding of a layout with a ConstraintLayout root and six identified views, filling the
 * CheckoutCouponItemBinding constructor. The constructor maps the tree into a seven-slot array and
 * passes every slot, the root included, to the superclass. The flag methods then only record
 * whether a rebind is pending, as no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class CouponBindingImpl extends CheckoutCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_95_vertical, 1);
        sViewsWithIds.put(R.id.couponImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.expireInfo, 4);
        sViewsWithIds.put(R.id.warning, 5);
        sViewsWithIds.put(R.id.stateBtn, 6);
    }

    public CouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six IDs mapped to 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes first; the rest follow superclass parameter order, for example
        // slot 4 (expireInfo) third and slot 1 (the guideline) fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // couponRoot is inherited. Its tag is cleared before setRootTag stores this binding on the
        // root view.
        this.couponRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so executing just resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True while any flag bit is set. The read holds the same lock that invalidateAll() and executeBindings()
                // take when writing.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
