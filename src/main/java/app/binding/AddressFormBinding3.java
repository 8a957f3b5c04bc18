/*
 * Holds final references to the views of an invoice address form, so callers can reach each text
 * field and its layout without looking them up. A concrete subclass maps the inflated view tree,
 * picks out each view and passes it to the protected constructor. That constructor stores the
 * views and hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, with no inflate method and no binding logic, so an instance exists only through a
 * subclass that supplies every view.
 */
public abstract class AddressFormBinding3 extends ViewDataBinding {

    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextInputLayout invoiceActivityInput;

    public final TextInputEditText firstInput;

    public final TextInputLayout invoiceCityInput;

    public final TextInputEditText secondInput;

    public final TextInputLayout invoiceCompanyInput;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextInputLayout invoiceTaxInput;

    public final TextInputEditText fifthInput;

    public final TextInputLayout invoiceVatInput;

    /**
     * Arguments are stored by position, so a subclass must pass the views in exactly this order.
     * Swapping two arguments of the same type still compiles but stores the wrong view in each
     * field.
     */
    protected AddressFormBinding3(Object bindingComponent, View view, int localFieldCount
            , Guideline startGuideline
            , Guideline endGuideline
            , TextInputLayout invoiceActivityInput
            , TextInputEditText firstInput
            , TextInputLayout invoiceCityInput
            , TextInputEditText secondInput
            , TextInputLayout invoiceCompanyInput
            , TextInputEditText thirdInput
            , TextInputEditText fourthInput
            , TextInputLayout invoiceTaxInput
            , TextInputEditText fifthInput
            , TextInputLayout invoiceVatInput
    ) {
        super(bindingComponent, view, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.invoiceActivityInput = invoiceActivityInput;
        this.firstInput = firstInput;
        this.invoiceCityInput = invoiceCityInput;
        this.secondInput = secondInput;
        this.invoiceCompanyInput = invoiceCompanyInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.invoiceTaxInput = invoiceTaxInput;
        this.fifthInput = fifthInput;
        this.invoiceVatInput = invoiceVatInput;
    }
}
