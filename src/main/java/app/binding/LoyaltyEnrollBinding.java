/*
 * Binds the loyalty screen layout: a NestedScrollView root with a card, guidelines, a logo,
 * titles, sign-in and sign-up buttons, and an enrollment area with a consent switch. The
 * constructor maps eighteen slots and converts slot 2 into an included TopBottomTitlesBinding. It
 * then passes all slots to LoyaltyFragmentBinding in the parent's order, clears the tags on the
 * card and scroll view, tags the root and invalidates. Nothing is bound to data, so
 * executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class LoyaltyEnrollBinding extends LoyaltyFragmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from the table, so the scroll view root and the
        // MaterialCardView at slot 1 come from their layout tags, which the constructor later
        // clears. The loyaltyPointsCard id maps to slot 2.
        sViewsWithIds.put(R.id.loyaltyPointsCard, 2);
        sViewsWithIds.put(R.id.gl_10_vertical, 3);
        sViewsWithIds.put(R.id.gl_95_vertical, 4);
        sViewsWithIds.put(R.id.guideline_H30, 5);
        sViewsWithIds.put(R.id.guideline_H85, 6);
        sViewsWithIds.put(R.id.guideline_V50, 7);
        sViewsWithIds.put(R.id.loyaltyLogo, 8);
        sViewsWithIds.put(R.id.topTitle, 9);
        sViewsWithIds.put(R.id.bottomTitle, 10);
        sViewsWithIds.put(R.id.signContainer, 11);
        sViewsWithIds.put(R.id.signInButton, 12);
        sViewsWithIds.put(R.id.signUpButton, 13);
        sViewsWithIds.put(R.id.enrollContainer, 14);
        sViewsWithIds.put(R.id.consentSwitch, 15);
        sViewsWithIds.put(R.id.enrollButton, 16);
        sViewsWithIds.put(R.id.termsTitle, 17);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;

    public LoyaltyEnrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoyaltyEnrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slot 2 is wrapped by TopBottomTitlesBinding.bind when
        // present and passed as null otherwise, so pointsCardInclude can be null. Arguments follow
        // the parent's parameter order, with slot 10 (bottomTitle) first and slot 9 (topTitle)
        // last. The five Guidelines and three MaterialButtons each share a type, so a misplaced
        // index still compiles.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[10]
            , (SwitchMaterial) bindings[15]
            , (MaterialButton) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[8]
            , bindings[2] != null ? TopBottomTitlesBinding.bind((View) bindings[2]) : null
            , (MaterialCardView) bindings[1]
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[11]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[13]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[9]
        );
        // views
        this.pointsCardView.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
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

}
