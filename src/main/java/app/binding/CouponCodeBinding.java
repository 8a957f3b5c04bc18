/*
 * Binds the coupon-code layout to its FormBaseBinding superclass. The public constructor has
 * mapBindings walk the root view into a six-slot array, and the private constructor hands those
 * views to the superclass, records this binding on the root and schedules a first pass. The layout
 * has no binding expressions, so the rebind cycle only tracks a dirty flag: invalidateAll raises
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dominos.main.R;

public class CouponCodeBinding extends FormBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; ids fill slots 1 to 5,
     * and slot 0 is left unmapped by id.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets it to 1 or executeBindings() clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggleCouponBtn, 1);
        sViewsWithIds.put(R.id.couponsCard, 2);
        sViewsWithIds.put(R.id.couponCodeInput, 3);
        sViewsWithIds.put(R.id.couponCodeEdt, 4);
        sViewsWithIds.put(R.id.couponRecycler, 5);
    }

    public CouponCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // room for couponRecycler at slot 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CouponCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (RecyclerView) bindings[5], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0], (SwitchMaterial) bindings[1]);
        // Clears the container view's tag after mapping; setRootTag then stores this binding on
        // root so DataBindingUtil.getBinding can find it.
        this.container.setTag(null);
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
