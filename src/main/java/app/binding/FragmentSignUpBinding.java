/*
 * Holds typed references to the views of a sign-up screen layout: text inputs with their layouts,
 * social and action buttons, checked text views, five guidelines, a scroll view and a fragment
 * container. A subclass maps the views and passes them into the protected constructor, which
 * stores each one in a final public field of the same name. The static inflate pair builds the
 * binding from one fixed layout resource and returns the generated subclass as this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Abstract, so it cannot be created directly. Instances come from inflate or from a subclass
 * constructor.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {

    public final MaterialButton appleButton;
    public final AppCompatImageButton backButton;
    public final MaterialButton closeButton;
    /**
     * birthdayEdt and dobEdit are separate TextInputEditText fields, and only dobEdit has a
     * matching layout field (dobLayout). Check which one a screen actually uses before reading
     * input.
     */
    public final TextInputEditText birthdayEdt;
    /**
     * confirmLayout has no TextInputEditText field of the same stem; it is a TextInputLayout only.
     */
    public final TextInputLayout confirmLayout;
    public final MaterialButton continueButton;
    public final TextInputEditText dobEdit;
    public final TextInputLayout dobLayout;
    public final TextInputEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final MaterialButton facebookButton;
    public final MaterialTextView footerText;
    /**
     * A FragmentContainerView from the layout. A fragment can be placed into it by its id through
     * a FragmentManager.
     */
    public final FragmentContainerView fragmentContainer;
    public final MaterialButton googleButton;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final MaterialTextView headerText;
    public final MaterialButton loginButton;
    public final AppCompatImageView logo;
    /**
     * Typed as AppCompatCheckedTextView rather than a CheckBox. That widget does not toggle itself
     * when tapped, so its checked state changes only through setChecked or toggle, and the same
     * holds for newsletterCheckBox and termsCheckBox.
     */
    public final AppCompatCheckedTextView marketingCheckBox;
    public final TextInputEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final AppCompatCheckedTextView newsletterCheckBox;
    public final TextInputEditText passwordEdit;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final MaterialTextView privacyText;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final MaterialButton signUpButton;
    public final MaterialTextView subtitleText;
    public final AppCompatCheckedTextView termsCheckBox;
    public final MaterialTextView termsText;
    public final MaterialTextView titleText;

    /**
     * Thirty-eight views bind by position after the three base arguments: seven MaterialButton,
     * six MaterialTextView, six TextInputEditText, six TextInputLayout and three
     * AppCompatCheckedTextView parameters. A reordered call therefore still compiles and silently
     * mixes up fields of the same type. The order follows neither the field list nor any grouping
     * by role: titleText comes right after continueButton, and closeButton sits near the end.
     */
    protected FragmentSignUpBinding(Object obj, View view, int i, MaterialButton appleButton, AppCompatImageButton backButton, TextInputEditText birthdayEdt, TextInputLayout confirmLayout, ConstraintLayout rootLayout, MaterialButton continueButton, MaterialTextView titleText, TextInputEditText dobEdit, TextInputLayout dobLayout, TextInputEditText emailEdit, TextInputLayout emailLayout, AppCompatCheckedTextView marketingCheckBox, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, MaterialButton googleButton, MaterialTextView headerText, TextInputEditText nameEdit, TextInputLayout nameLayout, AppCompatImageView logo, FragmentContainerView fragmentContainer, TextInputEditText passwordEdit, TextInputLayout passwordLayout, TextInputEditText phoneEdit, TextInputLayout phoneLayout, ScrollView scrollView, AppCompatCheckedTextView newsletterCheckBox, MaterialTextView privacyText, MaterialTextView subtitleText, MaterialButton facebookButton, MaterialButton loginButton, MaterialButton signUpButton, MaterialTextView footerText, MaterialButton closeButton, MaterialTextView termsText, AppCompatCheckedTextView termsCheckBox) {
        // Passes the component, root view and local field count to ViewDataBinding first. The
        // fields are final, so each must be assigned exactly once below.
        super(obj, view, i);
        this.appleButton = appleButton;
        this.backButton = backButton;
        this.birthdayEdt = birthdayEdt;
        this.confirmLayout = confirmLayout;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.titleText = titleText;
        this.dobEdit = dobEdit;
        this.dobLayout = dobLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.marketingCheckBox = marketingCheckBox;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.googleButton = googleButton;
        this.headerText = headerText;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.logo = logo;
        this.fragmentContainer = fragmentContainer;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.scrollView = scrollView;
        this.newsletterCheckBox = newsletterCheckBox;
        this.privacyText = privacyText;
        this.subtitleText = subtitleText;
        this.facebookButton = facebookButton;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.footerText = footerText;
        this.closeButton = closeButton;
        this.termsText = termsText;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Builds the binding with no custom DataBindingComponent by passing null on. z is the
     * attach-to-parent flag, and it has no effect when viewGroup is null.
     */
    public static FragmentSignUpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, z, null);
    }

    /**
     * Inflates the fixed sign-up layout. The cast throws ClassCastException if the binding
     * generated for that layout does not extend this type.
     */
    public static FragmentSignUpBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentSignUpBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_signup, viewGroup, z, obj);
    }
}
