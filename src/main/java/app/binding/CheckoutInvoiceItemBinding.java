/*
 * Wraps five views of the item_list_checkout_invoice layout: a remove image button, a check box,
 * an amount text and two guidelines. Subclasses pass the views to the protected constructor, which
 * keeps them in public final fields. The inflate overloads produce an instance by inflating that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class CheckoutInvoiceItemBinding extends ViewDataBinding {

    /**
     * The two Guideline parameters are adjacent and share a type, so swapping startGuide and
     * endGuide compiles but exchanges the fields.
     */
    protected CheckoutInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton removeButton
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , com.google.android.material.textview.MaterialTextView amount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.checkBox = checkBox;
        this.amount = amount;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton removeButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amount;
    /**
     * Passes a null component to the four-argument overload.
     */
    @NonNull
    public static CheckoutInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * With attachToRoot false the caller gets the tree unattached and must add it itself. The cast
     * assumes the layout is bound to this class and throws ClassCastException otherwise.
     */
    @NonNull
    public static CheckoutInvoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckoutInvoiceItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_list_checkout_invoice, root, attachToRoot, component);
    }
}
