/*
 * Declares typed fields for every view of the loyalty referral fragment, for a concrete subclass
 * to fill. The fields cover cards, titles and body text, a referral code text, an invite button,
 * step texts and icons, guidelines and the scroll container. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores each argument in its final
 * field. Instances come from the inflate methods, which inflate fragment_profile_loyalty_referring
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileLoyaltyReferringBinding extends ViewDataBinding {

    /**
     * Fields sit in the same order as the constructor parameters; a subclass must pass views in
     * exactly that order, since most share the MaterialTextView type and a swap would still
     * compile.
     */
    @NonNull
    public final MaterialTextView referralTitle;
    @NonNull
    public final ConstraintLayout referralContainer;
    @NonNull
    public final MaterialCardView referralCard;
    @NonNull
    public final MaterialTextView referralSubtitle;
    @NonNull
    public final MaterialTextView referralBody;
    /**
     * Five guidelines: start, inner start, center, inner end and end.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineInnerStart;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineInnerEnd;
    @NonNull
    public final Guideline guidelineEnd;
    /**
     * The only field typed as a plain TextView rather than a MaterialTextView.
     */
    @NonNull
    public final TextView referralCodeText;
    @NonNull
    public final MaterialCardView shareCard;
    @NonNull
    public final MaterialTextView shareTitle;
    @NonNull
    public final MaterialCardView rewardCard;
    @NonNull
    public final MaterialTextView rewardTitle;
    @NonNull
    public final MaterialTextView rewardSubtitle;
    /**
     * The only button among the fields.
     */
    @NonNull
    public final MaterialButton inviteButton;
    /**
     * referralRoot is a named ConstraintLayout field, separate from the root View given to the
     * super call.
     */
    @NonNull
    public final ConstraintLayout referralRoot;
    @NonNull
    public final MaterialTextView referralFooter;
    /**
     * NestedScrollView holding the scrolling part of the layout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView referralIcon;
    /**
     * Four step texts share one stepIcon field; no per-step icons are declared.
     */
    @NonNull
    public final MaterialTextView stepOneText;
    @NonNull
    public final MaterialTextView stepTwoText;
    @NonNull
    public final MaterialTextView stepThreeText;
    @NonNull
    public final MaterialTextView stepFourText;
    @NonNull
    public final AppCompatImageView stepIcon;
    @NonNull
    public final MaterialTextView loyaltyInfoText;

    /**
     * Twenty-seven view parameters follow bindingComponent, root and localFieldCount.
     */
    protected ProfileLoyaltyReferringBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView referralTitle,
            ConstraintLayout referralContainer, MaterialCardView referralCard, MaterialTextView referralSubtitle,
            MaterialTextView referralBody, Guideline guidelineStart, Guideline guidelineInnerStart, Guideline guidelineCenter,
            Guideline guidelineInnerEnd, Guideline guidelineEnd, TextView referralCodeText, MaterialCardView shareCard,
            MaterialTextView shareTitle, MaterialCardView rewardCard, MaterialTextView rewardTitle, MaterialTextView rewardSubtitle,
            MaterialButton inviteButton, ConstraintLayout referralRoot, MaterialTextView referralFooter, NestedScrollView scrollView,
            AppCompatImageView referralIcon, MaterialTextView stepOneText, MaterialTextView stepTwoText, MaterialTextView stepThreeText,
            MaterialTextView stepFourText, AppCompatImageView stepIcon, MaterialTextView loyaltyInfoText) {

        // Fields are assigned only after ViewDataBinding is constructed.
        super(bindingComponent, root, localFieldCount);
        this.referralTitle = referralTitle;
        this.referralContainer = referralContainer;
        this.referralCard = referralCard;
        this.referralSubtitle = referralSubtitle;
        this.referralBody = referralBody;
        this.guidelineStart = guidelineStart;
        this.guidelineInnerStart = guidelineInnerStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineInnerEnd = guidelineInnerEnd;
        this.guidelineEnd = guidelineEnd;
        this.referralCodeText = referralCodeText;
        this.shareCard = shareCard;
        this.shareTitle = shareTitle;
        this.rewardCard = rewardCard;
        this.rewardTitle = rewardTitle;
        this.rewardSubtitle = rewardSubtitle;
        this.inviteButton = inviteButton;
        this.referralRoot = referralRoot;
        this.referralFooter = referralFooter;
        this.scrollView = scrollView;
        this.referralIcon = referralIcon;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepFourText = stepFourText;
        this.stepIcon = stepIcon;
        this.loyaltyInfoText = loyaltyInfoText;
    }

    @NonNull
    public static ProfileLoyaltyReferringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if the binding class registered for
        // fragment_profile_loyalty_referring extends this type; otherwise it throws
        // ClassCastException. With attachToParent true, the inflated root is added to parent.
        return (ProfileLoyaltyReferringBinding) ViewDataBinding.inflateInternal(inflater, dominos.main.R.layout.fragment_profile_loyalty_referring, parent, attachToParent, component);
    }


    @NonNull
    public static ProfileLoyaltyReferringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so both overloads end in the same inflateInternal call.
        return inflate(inflater, parent, attachToParent, null);
    }
}
