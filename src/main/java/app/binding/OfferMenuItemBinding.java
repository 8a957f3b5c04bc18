/*
 * Holds typed references to the views of one offer menu list row: title, price, two icons, two
 * guidelines and the add button. It exposes the same two static inflate helpers as the other
 * abstract bindings. inflate delegates to inflateWith, which inflates the row layout through the
 * data binding library and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class OfferMenuItemBinding extends ViewDataBinding {
    public final MaterialButton addButton;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;

    /**
     * The parameter order (title, guidelines, icons, price, button) differs from the field order.
     * Any subclass that passes mapped views must follow this parameter list, not the field list.
     */
    protected OfferMenuItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView iconStart, AppCompatImageView iconEnd, MaterialTextView priceText, MaterialButton addButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.priceText = priceText;
        this.addButton = addButton;
    }

    /**
     * The cast relies on the library returning, for this row layout id, a binding that extends
     * this class. root may be null when rows are inflated detached.
     */
    public static OfferMenuItemBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (OfferMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_offer_menu, root, attachToRoot, component);
    }

    public static OfferMenuItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }
}
