/*
 * Abstract binding for a coupon list screen. It holds final references to a title, a back button,
 * five guidelines, a recycler, an empty-state text and two containers. The static inflate methods
 * inflate the coupon fragment layout through the data binding library and cast the result. A
 * concrete subclass maps the views and calls the protected constructor in parameter order. The
 * fields are set once here and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ProfileCouponFragmentBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    
    public final AppCompatImageView backButton;
    
    public final Guideline guidelineStart;
    
    public final Guideline guidelineEnd;
    
    public final Guideline guidelineTop;
    
    public final Guideline guidelineBottom;
    
    public final Guideline guidelineCenter;

    public final MaterialTextView emptyText;

    public final ConstraintLayout cardContainer;
    
    public final RecyclerView couponRecycler;
    
    public final ConstraintLayout emptyContainer;

    /**
     * Each argument is stored in the field of the same name. localFieldCount is forwarded so
     * ViewDataBinding can size its tracking of observed fields.
     */
    protected ProfileCouponFragmentBinding(Object bindingComponent, View view, int localFieldCount
            , MaterialTextView titleText
            , AppCompatImageView backButton
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , Guideline guidelineCenter
            , MaterialTextView emptyText
            , ConstraintLayout cardContainer
            , RecyclerView couponRecycler
            , ConstraintLayout emptyContainer
    ) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.emptyText = emptyText;
        this.cardContainer = cardContainer;
        this.couponRecycler = couponRecycler;
        this.emptyContainer = emptyContainer;
    }

    /**
     * root and attachToRoot have their usual LayoutInflater meaning. The cast throws
     * ClassCastException if the layout maps to another binding type.
     */
    public static ProfileCouponFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProfileCouponFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_coupon, root, attachToRoot, component);
    }

    /**
     * Shorthand that passes a null component to the four-argument overload.
     */
    public static ProfileCouponFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
