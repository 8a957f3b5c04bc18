/*
 * Holds the views of layout_custom_delivery_method: two image buttons, a title, a cancel button, a
 * subtitle, a description and two vertical guidelines. A concrete subclass supplies the views to
 * the protected constructor in a fixed order, and the constructor copies them into public final
 * fields. inflate and inflateInternal create that subclass from the layout through the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CustomDeliveryMethodBinding extends ViewDataBinding {

    public final AppCompatImageButton carryOut;

    public final AppCompatImageButton delivery;

    public final MaterialTextView methodTitle;

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final MaterialButton headerCancelButton;

    public final MaterialTextView methodSubtitle;

    public final MaterialTextView methodDescription;

    /**
     * Layout names differ from the fields: delivery10MinTimeDecrement becomes carryOut,
     * delivery10MinTimeIncrement delivery, deliveryTitle methodTitle, subtitle
     * methodSubtitle, and description methodDescription. Decrement comes before increment;
     * neighbours of the same type swap silently if reordered.
     */
    protected CustomDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton delivery10MinTimeDecrement, AppCompatImageButton delivery10MinTimeIncrement, MaterialTextView deliveryTitle, Guideline guideline10Vertical, Guideline guideline95Vertical, MaterialButton headerCancelButton, MaterialTextView subtitle, MaterialTextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carryOut = delivery10MinTimeDecrement;
        this.delivery = delivery10MinTimeIncrement;
        this.methodTitle = deliveryTitle;
        // guideline10Vertical becomes startGuideline and guideline95Vertical becomes endGuideline.
        // Both are Guidelines, so their argument order is as fragile as the buttons'.
        this.startGuideline = guideline10Vertical;
        this.endGuideline = guideline95Vertical;
        this.headerCancelButton = headerCancelButton;
        this.methodSubtitle = subtitle;
        this.methodDescription = description;
    }

    public static CustomDeliveryMethodBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // can still supply layout parameters.
        return ViewDataBinding.<CustomDeliveryMethodBinding>inflateInternal(inflater, R.layout.layout_custom_delivery_method, root, attachToRoot, component);
    }

    public static CustomDeliveryMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The fetched default component is discarded, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
