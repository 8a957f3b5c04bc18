/*
 * Exposes the members of the fragment_checkout_edit_user_info layout: ten views and the binding of
 * an included form. An instance comes from either inflate method, which hands the layout resource
 * to inflateInternal, and the concrete subclass then calls the protected constructor with the
 * views it mapped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of fragment_checkout_edit_user_info, plus the binding of an included layout in
 * editUserInfoForm. All are fixed at construction.
 */
public abstract class EditUserInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The barrier and the three guidelines are ConstraintLayout helpers; they are exposed like the
     * other views but show no content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * A nested binding rather than a view; the form's own views are reached through it.
     */
    @NonNull
    public final app.binding.CheckoutEditUserInfoContentBinding editUserInfoForm;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emailText;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * The parameter list fixes which mapped view lands in which field: nameText and emailText are
     * both MaterialTextView, so a subclass passing them swapped would compile and bind each to the
     * wrong text.
     */
    protected EditUserInfoBinding(
        @NonNull Object _bindingComponent,
        @NonNull View _root,
        int _localFieldCount,
        @NonNull androidx.constraintlayout.widget.Barrier barrier,
        @NonNull com.google.android.material.button.MaterialButton saveButton,
        @Nullable app.binding.CheckoutEditUserInfoContentBinding editUserInfoForm,
        @NonNull androidx.constraintlayout.widget.Guideline startGuideline,
        @NonNull androidx.constraintlayout.widget.Guideline endGuideline,
        @NonNull androidx.constraintlayout.widget.Guideline topGuideline,
        @NonNull androidx.appcompat.widget.AppCompatImageButton backButton,
        @NonNull androidx.appcompat.widget.AppCompatImageView profileImage,
        @NonNull com.google.android.material.textview.MaterialTextView nameText,
        @NonNull com.google.android.material.textview.MaterialTextView emailText,
        @NonNull com.google.android.material.button.MaterialButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.saveButton = saveButton;
        this.editUserInfoForm = editUserInfoForm;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.backButton = backButton;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The three-argument form passes a null binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EditUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return androidx.databinding.ViewDataBinding.<EditUserInfoBinding>inflateInternal(inflater, dominos.main.R.layout.fragment_checkout_edit_user_info, root, attachToRoot, bindingComponent);
    }
}
