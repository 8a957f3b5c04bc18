/*
 * Declares the public view references for the fragment_tracker layout as final fields that a
 * concrete subclass fills through the protected constructor, and offers static inflate helpers
 * that create the binding from that layout. Callers get a binding through inflate(), which hands
 * layout inflation and binding construction to ViewDataBinding.inflateInternal. The constructor
 * then stores each passed view in the matching field, in parameter order. The fields are final, so
 * once set they keep pointing at the views of this inflated instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TrackerBinding extends ViewDataBinding {

    /**
     * firstLabel through seventhLabel take the first, second, third, fifth, sixth, seventh and
     * eighth view arguments; iconOne sits between thirdLabel and fourthLabel in that order.
     */
    public final MaterialTextView firstLabel;

    public final MaterialTextView secondLabel;

    public final MaterialTextView thirdLabel;

    public final AppCompatImageView iconOne;

    public final MaterialTextView fourthLabel;

    public final MaterialTextView fifthLabel;

    public final MaterialTextView sixthLabel;

    public final MaterialTextView seventhLabel;

    /**
     * The nine guidelines follow as view arguments nine through seventeen, each stored in the
     * field with the matching number.
     */
    public final Guideline guideline;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final Guideline guideline4;

    public final Guideline guideline5;

    public final Guideline guideline6;

    public final Guideline guideline7;

    public final Guideline guideline8;

    public final Guideline guideline9;

    /**
     * Holds a plain View, the eighteenth view argument, passed between the last guideline and
     * primaryCard.
     */
    public final View view;

    /**
     * primaryCard and secondaryCard are the nineteenth and twenty-first view arguments, with
     * actionButton between them.
     */
    public final MaterialCardView primaryCard;

    public final MaterialButton actionButton;

    public final MaterialCardView secondaryCard;

    public final AppCompatImageView secondaryIcon;

    /**
     * Stored from materialTextView8, so parameter names do not match field names here; likewise
     * materialTextView11 becomes footerText and materialTextView15 becomes statusText.
     */
    public final MaterialTextView titleText;

    public final AppCompatImageView trailingIcon;

    /**
     * materialTextView9 and materialTextView10 keep the parameter names they are stored from.
     */
    public final MaterialTextView materialTextView9;

    public final MaterialTextView materialTextView10;

    public final MaterialTextView footerText;

    public final AppCompatImageView chevronIcon;

    public final RecyclerView itemsRecycler;

    public final AppCompatImageView closeIcon;

    public final NestedScrollView nestedScrollView;

    public final AppCompatImageView backIcon;

    public final ConstraintLayout constraintLayout;

    public final MaterialTextView unitText;

    public final MaterialTextView priceText;

    /**
     * checkoutButton is the second MaterialButton argument, thirty-sixth in order, after
     * actionButton at twentieth.
     */
    public final MaterialButton checkoutButton;

    public final AppCompatImageView shareIcon;

    public final MaterialTextView noteText;

    public final MaterialTextView statusText;

    /**
     * Thirty-nine view arguments follow localFieldCount. Several of them share a type, so a
     * swapped pair of same-typed arguments still compiles, and the order must match the field
     * assignments below.
     */
    protected TrackerBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, AppCompatImageView appCompatImageView, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9, View view, MaterialCardView materialCardView, MaterialButton materialButton, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView8, AppCompatImageView appCompatImageView3, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, AppCompatImageView appCompatImageView5, NestedScrollView nestedScrollView, AppCompatImageView appCompatImageView6, ConstraintLayout constraintLayout, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialButton materialButton2, AppCompatImageView appCompatImageView7, MaterialTextView materialTextView14, MaterialTextView materialTextView15) {
        super(bindingComponent, root, localFieldCount);
        this.firstLabel = materialTextView;
        this.secondLabel = materialTextView2;
        this.thirdLabel = materialTextView3;
        this.iconOne = appCompatImageView;
        this.fourthLabel = materialTextView4;
        this.fifthLabel = materialTextView5;
        this.sixthLabel = materialTextView6;
        this.seventhLabel = materialTextView7;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.view = view;
        this.primaryCard = materialCardView;
        this.actionButton = materialButton;
        this.secondaryCard = materialCardView2;
        this.secondaryIcon = appCompatImageView2;
        this.titleText = materialTextView8;
        this.trailingIcon = appCompatImageView3;
        this.materialTextView9 = materialTextView9;
        this.materialTextView10 = materialTextView10;
        this.footerText = materialTextView11;
        this.chevronIcon = appCompatImageView4;
        this.itemsRecycler = recyclerView;
        this.closeIcon = appCompatImageView5;
        this.nestedScrollView = nestedScrollView;
        this.backIcon = appCompatImageView6;
        this.constraintLayout = constraintLayout;
        this.unitText = materialTextView12;
        this.priceText = materialTextView13;
        this.checkoutButton = materialButton2;
        this.shareIcon = appCompatImageView7;
        this.noteText = materialTextView14;
        this.statusText = materialTextView15;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() first, then delegates with a null binding component.
     */
    public static TrackerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TrackerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates fragment_tracker under root, attaching it only when
        // attachToRoot is true, and the result is cast to TrackerBinding.
        return (TrackerBinding) ViewDataBinding.inflateInternal(inflater, dominos.main.R.layout.fragment_tracker, root, attachToRoot, bindingComponent);
    }
}
