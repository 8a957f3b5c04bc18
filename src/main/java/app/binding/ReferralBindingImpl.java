/*
 * Concrete binding of a layout with a ConstraintLayout root and twenty-seven identified views, all
 * handed to the ProfileLoyaltyReferringBinding constructor. These include a scroll view, five
 * guidelines, cards with value and title texts, a code input area with a button, and a series of
 * step titles and images. The constructor maps the tree into a twenty-eight-slot array, keeps slot
 * 0 as its root and passes slots 1 to 27 in the superclass's parameter order. With no variables to
 * bind, the flag methods only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReferralBindingImpl extends ProfileLoyaltyReferringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The R class is not imported, so each ID is written with its full package. Slots run from
        // 1 to 27 in the order the IDs are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dominos.main.R.id.scrollView, 1);
        sViewsWithIds.put(dominos.main.R.id.gl_05_vertical, 2);
        sViewsWithIds.put(dominos.main.R.id.gl_50_vertical, 3);
        sViewsWithIds.put(dominos.main.R.id.gl_95_vertical, 4);
        sViewsWithIds.put(dominos.main.R.id.gl_10_vertical, 5);
        sViewsWithIds.put(dominos.main.R.id.guideline_V50, 6);
        sViewsWithIds.put(dominos.main.R.id.referringSubTitle, 7);
        sViewsWithIds.put(dominos.main.R.id.refCodeInput, 8);
        sViewsWithIds.put(dominos.main.R.id.refButton, 9);
        sViewsWithIds.put(dominos.main.R.id.container, 10);
        sViewsWithIds.put(dominos.main.R.id.codeTitle, 11);
        sViewsWithIds.put(dominos.main.R.id.hintTitleText, 12);
        sViewsWithIds.put(dominos.main.R.id.pointsCard, 13);
        sViewsWithIds.put(dominos.main.R.id.pointsValue, 14);
        sViewsWithIds.put(dominos.main.R.id.pointsTitle, 15);
        sViewsWithIds.put(dominos.main.R.id.friendsCard, 16);
        sViewsWithIds.put(dominos.main.R.id.friendsValue, 17);
        sViewsWithIds.put(dominos.main.R.id.friendsTitle, 18);
        sViewsWithIds.put(dominos.main.R.id.howItWorksTitle, 19);
        sViewsWithIds.put(dominos.main.R.id.howItWorksCard, 20);
        sViewsWithIds.put(dominos.main.R.id.stepOneTitle, 21);
        sViewsWithIds.put(dominos.main.R.id.stepOneImage, 22);
        sViewsWithIds.put(dominos.main.R.id.stepTwoTitle, 23);
        sViewsWithIds.put(dominos.main.R.id.stepTwoImage, 24);
        sViewsWithIds.put(dominos.main.R.id.stepThreeTitle, 25);
        sViewsWithIds.put(dominos.main.R.id.stepThree2Title, 26);
        sViewsWithIds.put(dominos.main.R.id.stepThree3Title, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the twenty-seven IDs plus slot 0 for the root; a smaller count would leave no room
        // for slot 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. The first argument is slot 11 (codeTitle), the
        // five guidelines come from slots 2, 5, 3, 4 and 6, and the three stepThree titles go in
        // as slots 26, 27 then 25. Slot 12 is cast to a plain TextView while its neighbours are
        // MaterialTextView. Any cast that does not match the layout's actual view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, since it ends in requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so executing only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers take, so a value written on another
        // thread is seen whole.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used. hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
