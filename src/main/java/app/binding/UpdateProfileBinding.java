/*
 * Exposes the sixteen views of the layout_update_profile layout: header and body layouts, first
 * and last name inputs, phone and empty input layouts, a country-code title and button, an error
 * text, a subtitle, two guidelines and the accept and cancel buttons. Both inflate methods end in
 * inflateInternal with that resource, and the concrete binding the library builds assigns each
 * field once through the protected constructor. No included bindings or variables are declared
 * here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UpdateProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton acceptButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    /**
     * Typed as AppCompatButton, unlike the MaterialButton fields, so Material-only button calls
     * are not available on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton countryCodeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView countryCodeTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    /**
     * A TextInputLayout, unlike the two TextInputEditText name fields next to it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emptyInput;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton headerCancelButton;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    /**
     * phoneInput is also a TextInputLayout rather than an edit text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInput;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * Several runs of same-typed parameters (two MaterialButtons, two ConstraintLayouts, two
     * Guidelines) mean a subclass that swaps views within a run still compiles, but binds each of
     * those views to the wrong field.
     */
    protected UpdateProfileBinding(
        @NonNull Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull com.google.android.material.button.MaterialButton acceptButton,
        @NonNull com.google.android.material.button.MaterialButton cancelButton,
        @NonNull androidx.appcompat.widget.AppCompatButton countryCodeButton,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
        @NonNull com.google.android.material.textview.MaterialTextView countryCodeTitle,
        @NonNull com.google.android.material.textfield.TextInputEditText firstNameInput,
        @NonNull com.google.android.material.textfield.TextInputLayout emptyInput,
        @NonNull androidx.constraintlayout.widget.Guideline startGuideline,
        @NonNull androidx.constraintlayout.widget.Guideline endGuideline,
        @NonNull com.google.android.material.button.MaterialButton headerCancelButton,
        @NonNull android.widget.LinearLayout formContainer,
        @NonNull android.widget.TextView errorText,
        @NonNull com.google.android.material.textfield.TextInputEditText lastNameInput,
        @NonNull com.google.android.material.textfield.TextInputLayout phoneInput,
        @NonNull com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.countryCodeButton = countryCodeButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.countryCodeTitle = countryCodeTitle;
        this.firstNameInput = firstNameInput;
        this.emptyInput = emptyInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.headerCancelButton = headerCancelButton;
        this.formContainer = formContainer;
        this.errorText = errorText;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static UpdateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UpdateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<UpdateProfileBinding>inflateInternal(inflater, dominos.main.R.layout.layout_update_profile, root, attachToRoot, bindingComponent);
    }
}
