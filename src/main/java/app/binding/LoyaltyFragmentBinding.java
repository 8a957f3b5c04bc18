/*
 * Holds the views of fragment_loyalty for a concrete subclass, which passes them positionally to
 * the protected constructor. The constructor copies each view into a public final field. The
 * static inflate methods build that subclass from the layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class LoyaltyFragmentBinding extends ViewDataBinding {

    public final MaterialTextView bottomTitle;

    public final SwitchMaterial consentSwitch;

    public final MaterialButton enrollButton;

    public final ConstraintLayout enrollContainer;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final Guideline centerGuideline;

    public final AppCompatImageView loyaltyLogo;

    /**
     * Included layout binding. LoyaltyEnrollBinding passes null here when its view slot is empty,
     * so callers need a null check before use.
     */
    public final TopBottomTitlesBinding pointsCardInclude;

    public final MaterialCardView pointsCardView;

    public final NestedScrollView scrollView;

    public final ConstraintLayout signContainer;

    public final MaterialButton signInButton;

    public final MaterialButton signUpButton;

    public final MaterialTextView termsTitle;

    public final MaterialTextView topTitle;

    /**
     * Parameter names keep the layout ids: guideline10Vertical, guideline95Vertical, guidelineH30,
     * guidelineH85 and guidelineV50 become startGuideline, endGuideline, topGuideline,
     * bottomGuideline and centerGuideline. Likewise, pointsLayout becomes pointsCardInclude,
     * loyaltyPointsCard becomes pointsCardView, and scrollview becomes scrollView. The five
     * Guidelines sit side by side, so a reordered call compiles and misplaces them.
     */
    protected LoyaltyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bottomTitle, SwitchMaterial consentSwitch, MaterialButton enrollButton, ConstraintLayout enrollContainer, Guideline guideline10Vertical, Guideline guideline95Vertical, Guideline guidelineH30, Guideline guidelineH85, Guideline guidelineV50, AppCompatImageView loyaltyLogo, TopBottomTitlesBinding pointsLayout, MaterialCardView loyaltyPointsCard, NestedScrollView scrollview, ConstraintLayout signContainer, MaterialButton signInButton, MaterialButton signUpButton, MaterialTextView termsTitle, MaterialTextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTitle = bottomTitle;
        this.consentSwitch = consentSwitch;
        this.enrollButton = enrollButton;
        this.enrollContainer = enrollContainer;
        this.startGuideline = guideline10Vertical;
        this.endGuideline = guideline95Vertical;
        this.topGuideline = guidelineH30;
        this.bottomGuideline = guidelineH85;
        this.centerGuideline = guidelineV50;
        this.loyaltyLogo = loyaltyLogo;
        this.pointsCardInclude = pointsLayout;
        this.pointsCardView = loyaltyPointsCard;
        this.scrollView = scrollview;
        this.signContainer = signContainer;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.termsTitle = termsTitle;
        this.topTitle = topTitle;
    }

    public static LoyaltyFragmentBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Uses the given component, unlike inflate, which passes null.
        return ViewDataBinding.<LoyaltyFragmentBinding>inflateInternal(inflater, R.layout.fragment_loyalty, root, attachToRoot, component);
    }

    public static LoyaltyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read and dropped.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
