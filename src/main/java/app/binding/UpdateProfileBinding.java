package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of layout_update_profile. A subclass finds the views and passes them to the
 * constructor. Each field is final and set once.
 */
public abstract class UpdateProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton updateButton;
    @NonNull
    public final android.widget.LinearLayout formContainer;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. ViewDataBinding
     * keeps one observer slot for each.
     */
    protected UpdateProfileBinding(
        @NonNull Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull com.google.android.material.button.MaterialButton primaryButton,
        @NonNull com.google.android.material.button.MaterialButton secondaryButton,
        @NonNull androidx.appcompat.widget.AppCompatButton closeButton,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
        @NonNull com.google.android.material.textview.MaterialTextView titleText,
        @NonNull com.google.android.material.textfield.TextInputEditText firstNameInput,
        @NonNull com.google.android.material.textfield.TextInputLayout firstNameLayout,
        @NonNull androidx.constraintlayout.widget.Guideline startGuideline,
        @NonNull androidx.constraintlayout.widget.Guideline endGuideline,
        @NonNull com.google.android.material.button.MaterialButton updateButton,
        @NonNull android.widget.LinearLayout formContainer,
        @NonNull android.widget.TextView errorText,
        @NonNull com.google.android.material.textfield.TextInputEditText lastNameInput,
        @NonNull com.google.android.material.textfield.TextInputLayout lastNameLayout,
        @NonNull com.google.android.material.textview.MaterialTextView subtitleText
    ) {
        // Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeButton = closeButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.updateButton = updateButton;
        this.formContainer = formContainer;
        this.errorText = errorText;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static UpdateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UpdateProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_update_profile and returns the binding created for it, typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<UpdateProfileBinding>inflateInternal(inflater, dominos.main.R.layout.layout_update_profile, root, attachToRoot, bindingComponent);
    }
}
