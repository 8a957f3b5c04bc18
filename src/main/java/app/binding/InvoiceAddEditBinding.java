/*
 * Declares public, final views for a layout with a header, two buttons, three vertical guidelines
 * and an address-form section, plus static factories that inflate the layout. A subclass supplies
 * the views once through the protected constructor. The factories hand the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
abstract public class InvoiceAddEditBinding extends ViewDataBinding {

    // ◇【変数】
    public final AddressFormBinding3 invoiceContent;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public final Barrier buttonsBarrier;
    public final AppCompatImageButton headerCancelButton;
    public final AppCompatImageView headerIcon;
    public final Guideline guideline05Vertical;
    public final Guideline guideline50Vertical;
    public final Guideline guideline95Vertical;
    public final MaterialTextView headerTitle;

    // ◇【実装】
    protected InvoiceAddEditBinding(final Object component, final View view, final int field,
                                    final Barrier buttonsBarrier, final MaterialButton primaryButton, final Guideline guideline05Vertical,
                                    final Guideline guideline50Vertical, final Guideline guideline95Vertical, final AppCompatImageButton headerCancelButton,
                                    final AppCompatImageView headerIcon, final MaterialTextView headerTitle, final AddressFormBinding3 invoiceContent,
                                    final MaterialButton secondaryButton) {
        // field is the local field count. The views arrive in parameter order, which differs from
        // field declaration order: primaryButton is the second view argument and invoiceContent
        // the second to last. A subclass must therefore follow the parameter list, not the field
        // list.
        super(component, view, field);
        this.buttonsBarrier = buttonsBarrier;
        this.primaryButton = primaryButton;
        this.guideline05Vertical = guideline05Vertical;
        this.guideline50Vertical = guideline50Vertical;
        this.guideline95Vertical = guideline95Vertical;
        this.headerCancelButton = headerCancelButton;
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.invoiceContent = invoiceContent;
        this.secondaryButton = secondaryButton;
    }


    public static InvoiceAddEditBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Passing null means the binding is created with no DataBindingComponent, whatever the
        // lookup above returned.
        return inflate(inflate, container, attachToParent, null);
    }


    public static InvoiceAddEditBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent, final Object component) {
        // As with LayoutInflater, a true attachToParent adds the inflated root to container, while
        // false uses container only for layout parameters. The returned binding's type is inferred
        // from this method's return type through inflateInternal's generic signature.
        return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_invoice_add_edit, container, attachToParent, component);
    }

}
