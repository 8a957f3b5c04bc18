/*
 * Holds the views of a checkout coupon list row: the root, an image, an icon, title, subtitle and
 * price texts and a guideline. The constructor only stores these in final fields after passing the
 * binding component, root and local field count to ViewDataBinding. Instances come from the
 * inflate methods. They inflate item_list_checkout_coupon through ViewDataBinding.inflateInternal
 * and cast the result to this type. The three-argument overload forwards to the four-argument one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CheckoutCouponItemBinding extends ViewDataBinding {

    /**
     * couponRoot is a named field for a ConstraintLayout, kept separate from the root View given
     * to the super call.
     */
    @NonNull
    public final ConstraintLayout couponRoot;
    @NonNull
    public final AppCompatImageView couponImage;
    @NonNull
    public final MaterialTextView couponTitle;
    @NonNull
    public final Guideline couponGuideline;
    @NonNull
    public final AppCompatImageView couponIcon;
    @NonNull
    public final MaterialTextView couponPrice;
    @NonNull
    public final MaterialTextView couponSubtitle;

    protected CheckoutCouponItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout couponRoot,
            AppCompatImageView couponImage, MaterialTextView couponTitle, Guideline couponGuideline,
            AppCompatImageView couponIcon, MaterialTextView couponPrice, MaterialTextView couponSubtitle) {

        // The field assignments run only after ViewDataBinding is built from the same component,
        // root and local field count.
        super(bindingComponent, root, localFieldCount);
        this.couponRoot = couponRoot;
        this.couponImage = couponImage;
        this.couponTitle = couponTitle;
        this.couponGuideline = couponGuideline;
        this.couponIcon = couponIcon;
        this.couponPrice = couponPrice;
        this.couponSubtitle = couponSubtitle;
    }

    @NonNull
    public static CheckoutCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast requires the binding class registered for item_list_checkout_coupon to extend
        // this type; otherwise it throws ClassCastException. attachToParent decides whether the
        // row is added to parent at once.
        return (CheckoutCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_checkout_coupon, parent, attachToParent, component);
    }


    @NonNull
    public static CheckoutCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so both overloads end in the same inflateInternal call.
        return inflate(inflater, parent, attachToParent, null);
    }
}
