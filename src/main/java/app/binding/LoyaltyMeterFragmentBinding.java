/*
 * Binds the loyalty meter fragment layout: 24 ids listed in viewIds plus an included
 * content_loyalty_meter layout, all mapped into a 27-slot array. Slot 0 is the outer root, slot 1
 * the layout that hosts the include, slot 2 the included binding and slots 3 to 26 the listed
 * views. The constructor hands most slots to the superclass in its own parameter order. It then
 * registers the included binding as a child. Rebinding, pending checks and invalidation then cover
 * both this binding and that child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class LoyaltyMeterFragmentBinding extends FragmentProfileLoyaltyMeterBinding {

    /**
     * Describes which layouts are included inside which views, so mapBindings builds a nested
     * binding for them instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout innerLayout;
    /**
     * Pending-rebind mask for this binding only; the included binding keeps its own state, which
     * hasPendingBindings also checks.
     */
    private long dirtyFlags;

    static {
        // content_loyalty_meter is included inside view 1 and bound at index 2
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // The three arrays are parallel: include tag "content_loyalty_meter" becomes slot 2 and
        // uses the content_loyalty_meter layout, placed under the view at slot 1.
        includedLayouts.setIncludes(1, new String[]{"content_loyalty_meter"},
                new int[]{2},
                new int[]{dominos.main.R.layout.content_loyalty_meter});
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Listed ids start at 3 because slots 0 to 2 already hold the root, the include host and
        // the included binding.
        viewIds.put(dominos.main.R.id.scrollView, 3);
        viewIds.put(dominos.main.R.id.gl_05_vertical, 4);
        viewIds.put(dominos.main.R.id.gl_95_vertical, 5);
        viewIds.put(dominos.main.R.id.gl_10_vertical, 6);
        viewIds.put(dominos.main.R.id.guideline_V50, 7);
        viewIds.put(dominos.main.R.id.meterSubTitle, 8);
        viewIds.put(dominos.main.R.id.meterCard, 9);
        viewIds.put(dominos.main.R.id.gl_50_vertical, 10);
        viewIds.put(dominos.main.R.id.meterPointsTitle, 11);
        viewIds.put(dominos.main.R.id.meterPointsValue, 12);
        viewIds.put(dominos.main.R.id.meterPointsSubTitle, 13);
        viewIds.put(dominos.main.R.id.pieContainer, 14);
        viewIds.put(dominos.main.R.id.gl__50_vertical, 15);
        viewIds.put(dominos.main.R.id.pieImage, 16);
        viewIds.put(dominos.main.R.id.redemptionValue, 17);
        viewIds.put(dominos.main.R.id.redemptionTitle, 18);
        viewIds.put(dominos.main.R.id.redeemTitle, 19);
        viewIds.put(dominos.main.R.id.redeemCard, 20);
        viewIds.put(dominos.main.R.id.stepOneImage, 21);
        viewIds.put(dominos.main.R.id.redeemOneTitle, 22);
        viewIds.put(dominos.main.R.id.stepTwoImage, 23);
        viewIds.put(dominos.main.R.id.redeemTwoTitle, 24);
        viewIds.put(dominos.main.R.id.stepThreeImage, 25);
        viewIds.put(dominos.main.R.id.redeemThreeTitle, 26);
    }

    public LoyaltyMeterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 equals the highest index in viewIds (26) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIds));
    }

    private LoyaltyMeterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, not 0 as in the single-flag bindings in this package. Slot 2
        // is cast to LoyaltyIndicatorBinding, so the binding built for the included layout must be
        // that type or the cast throws.
        super(bindingComponent, root, 1, (Guideline) bindings[4],
                (Guideline) bindings[6], (Guideline) bindings[10], (Guideline) bindings[15], (Guideline) bindings[5],
                (Guideline) bindings[7], (MaterialCardView) bindings[9], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[12], (MaterialTextView) bindings[8], (ConstraintLayout) bindings[14],
                (AppCompatImageView) bindings[16], (MaterialCardView) bindings[20], (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[26], (MaterialTextView) bindings[19], (MaterialTextView) bindings[24], (MaterialTextView) bindings[18],
                (MaterialTextView) bindings[17], (NestedScrollView) bindings[3], (LoyaltyIndicatorBinding) bindings[2],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[23]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include host at slot 1 is not passed to the superclass, so it is kept in a private
        // field.
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // includedLayout is the superclass field filled from slot 2 by the super call; registering
        // it makes it a child of this binding.
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flag is cleared; the call
        // sits outside the lock.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early without asking the child when this binding is already dirty.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Called outside the lock, so the child's own locking never nests inside this one.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2, not the 1 used by the other bindings here; any non-zero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 2L;
        }

        // Invalidates the child before requesting a rebind, so the rebind also refreshes the
        // included layout.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }
}
