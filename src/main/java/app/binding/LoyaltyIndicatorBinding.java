/*
 * Keeps typed references to an indicator layout's guideline and eight AppCompatImageView icons,
 * five of them named as numbered states. A subclass assigns them once through the protected
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a subclass that passes already-mapped views.
 */
public abstract class LoyaltyIndicatorBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    /**
     * Fields and constructor arguments run five, four, one, then icon6, three, two. An image's
     * position among the arguments is therefore not its state number.
     */
    public final AppCompatImageView stateFiveImage;
    public final AppCompatImageView stateFourImage;
    public final AppCompatImageView stateOneImage;
    public final AppCompatImageView icon6;
    public final AppCompatImageView stateThreeImage;
    public final AppCompatImageView stateTwoImage;

    /**
     * Icons bind by position: the first image view becomes icon1 and the eighth becomes stateTwoImage. A
     * reordered argument list still compiles but mislabels the icons.
     */
    protected LoyaltyIndicatorBinding(Object obj, View view, int i, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8) {
        // Sets the base binding state before the nine view fields are stored.
        super(obj, view, i);
        this.guideline = guideline2;
        this.icon1 = appCompatImageView;
        this.icon2 = appCompatImageView2;
        this.stateFiveImage = appCompatImageView3;
        this.stateFourImage = appCompatImageView4;
        this.stateOneImage = appCompatImageView5;
        this.icon6 = appCompatImageView6;
        this.stateThreeImage = appCompatImageView7;
        this.stateTwoImage = appCompatImageView8;
    }
}
