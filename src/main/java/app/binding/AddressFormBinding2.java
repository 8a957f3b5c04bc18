/*
 * Holds typed references to the views of an address-style form: two text inputs with their
 * layouts, three checkable options, save and cancel buttons, a label, an error text and two
 * guidelines. A subclass resolves the views from an inflated layout and passes them to the
 * protected constructor, which stores each one in a public final field so callers reach the
 * widgets without id lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddressFormBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputEditText secondInputEditText;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatCheckedTextView optionOneCheck;

    @NonNull
    public final AppCompatCheckedTextView optionTwoCheck;

    @NonNull
    public final AppCompatCheckedTextView optionThreeCheck;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final MaterialTextView errorText;

    /**
     * Arguments arrive in a different order from the field declarations, so a subclass must match
     * this parameter list exactly. Swapping two same-typed arguments, such as the two edit texts
     * or the three checked views, would still compile but would bind the wrong widget.
     * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected AddressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton saveButton, TextInputEditText inputEditText, TextInputLayout inputLayout, AppCompatCheckedTextView optionOneCheck, Guideline topGuideline, Guideline bottomGuideline, MaterialButton cancelButton, MaterialTextView labelText, TextInputEditText secondInputEdit, TextInputLayout secondInputLayout, AppCompatCheckedTextView optionTwoCheck, AppCompatCheckedTextView optionThreeCheck, MaterialTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputEditText = inputEditText;

        this.inputLayout = inputLayout;
        this.optionOneCheck = optionOneCheck;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;

        this.labelText = labelText;
        this.cancelButton = cancelButton;

        this.secondInputEditText = secondInputEdit;

        this.secondInputLayout = secondInputLayout;
        this.optionTwoCheck = optionTwoCheck;
        this.optionThreeCheck = optionThreeCheck;
        this.errorText = errorText;
    }


}
