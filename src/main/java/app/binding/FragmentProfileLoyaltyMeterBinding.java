/*
 * Holds twenty-five references for the fragment_profile_loyalty_meter layout. These are
 * guidelines, cards, text views, images, a scroll container and one nested
 * LoyaltyIndicatorBinding, each assigned once in the constructor. A concrete subclass passes them
 * in the constructor's parameter order, which does not match the order the fields are declared in.
 * The static inflate overloads build a binding through ViewDataBinding.inflateInternal. The
 * three-argument overload ends in the four-argument one with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class FragmentProfileLoyaltyMeterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final Guideline guidelineInner;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView progressText;
    @NonNull
    public final MaterialCardView loyaltyCard;
    @NonNull
    public final Guideline guidelineTop;
    /**
     * Unlike the other fields, this is a binding of an included layout rather than a view, so its
     * own views are reached through it.
     */
    @NonNull
    public final LoyaltyIndicatorBinding includedLayout;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout pieContainer;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final AppCompatImageView iconMiddle;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final MaterialTextView pointsText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView levelText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * Parameter order and field order differ. For example, guidelineLeft is the first view
     * parameter but the thirteenth field assigned, and iconEnd is the last parameter but the first
     * assigned. Each argument must be matched to its parameter name, not its position among the
     * fields.
     */
    protected FragmentProfileLoyaltyMeterBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            Guideline guidelineLeft,
            Guideline guidelineRight,
            Guideline guidelineTop,
            Guideline guidelineBottom,
            Guideline guidelineMiddle,
            Guideline guidelineInner,
            MaterialCardView loyaltyCard,
            MaterialTextView pointsText,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            MaterialTextView levelText,
            ConstraintLayout pieContainer,
            AppCompatImageView iconImage,
            MaterialCardView secondaryCard,
            MaterialTextView valueText,
            MaterialTextView labelText,
            MaterialTextView captionText,
            MaterialTextView detailText,
            MaterialTextView footerText,
            MaterialTextView progressText,
            NestedScrollView scrollContainer,
            LoyaltyIndicatorBinding includedLayout,
            AppCompatImageView iconStart,
            AppCompatImageView iconMiddle,
            AppCompatImageView iconEnd) {
        // Must run first: Java requires the super call before any field assignment, and
        // ViewDataBinding keeps the root and component from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconEnd = iconEnd;
        this.guidelineBottom = guidelineBottom;
        this.detailText = detailText;
        this.guidelineInner = guidelineInner;
        this.iconStart = iconStart;
        this.labelText = labelText;
        this.progressText = progressText;
        this.loyaltyCard = loyaltyCard;
        this.guidelineTop = guidelineTop;
        this.includedLayout = includedLayout;
        this.guidelineMiddle = guidelineMiddle;
        this.captionText = captionText;
        this.guidelineLeft = guidelineLeft;
        this.titleText = titleText;
        this.pieContainer = pieContainer;
        this.guidelineRight = guidelineRight;
        this.footerText = footerText;
        this.iconMiddle = iconMiddle;
        this.scrollContainer = scrollContainer;
        this.secondaryCard = secondaryCard;
        this.pointsText = pointsText;
        this.valueText = valueText;
        this.levelText = levelText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Short form: calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
     * The four-argument form skips that call.
     */
    @NonNull
    public static FragmentProfileLoyaltyMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Its result is not used, so nothing from it reaches the binding.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentProfileLoyaltyMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_profile_loyalty_meter into root, attaching only when
        // attachToRoot is true, and returns the binding made for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_loyalty_meter, root, attachToRoot, component);
    }

}
