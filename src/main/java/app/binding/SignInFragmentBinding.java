/*
 * Abstract binding for a sign-in screen that holds thirty final view references: buttons, labels,
 * five guidelines, text inputs, a spinner, a scroll view and a fragment container. A concrete
 * subclass collects the views and calls the protected constructor. That constructor stores each
 * argument and forwards the binding component, root view and local field count to ViewDataBinding.
 * The static inflate methods build the binding from the sign-in layout and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignInFragmentBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    
    public final AppCompatImageButton closeButton;
    
    public final MaterialTextView titleText;
    
    public final MaterialTextView subtitleText;
    
    public final Guideline guidelineStart;
    
    public final Guideline guidelineEnd;
    
    public final Guideline guidelineTop;
    
    public final Guideline guidelineBottom;
    
    public final Guideline guidelineCenter;
    
    public final MaterialButton signInButton;

    public final MaterialTextView forgotPasswordText;

    public final AppCompatImageView logoImage;
    
    public final FragmentContainerView fragmentContainer;

    public final ConstraintLayout formContainer;
    
    public final TextInputEditText emailInput;
    
    public final TextInputLayout passwordInput;
    
    public final ConstraintLayout contentContainer;
    
    public final NestedScrollView scrollView;
    
    public final MaterialButton registerButton;
    
    public final MaterialTextView errorText;
    
    public final MaterialTextView termsText;
    
    public final MaterialButton googleButton;
    
    public final MaterialButton facebookButton;
    
    public final MaterialButton appleButton;
    
    public final MaterialTextView orText;
    
    public final MaterialButton continueButton;
    
    public final AppCompatSpinner countrySpinner;
    
    public final MaterialTextView phoneLabel;
    
    public final TextInputEditText userNameEditText;
    
    public final TextInputLayout userNameInput;

    /**
     * Each argument is stored as given, and ViewDataBinding receives only the component, the root
     * view and localFieldCount. Parameter names do not always match the fields they fill, so a
     * subclass has to follow each argument's position, not its name.
     */
    protected SignInFragmentBinding(Object bindingComponent, View view, int localFieldCount
            , MaterialButton submitButton
            , AppCompatImageButton closeButton
            , MaterialTextView titleText
            , MaterialTextView subtitleText
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , Guideline guidelineTop
            , Guideline guidelineBottom
            , Guideline guidelineCenter
            , MaterialButton signInButton
            , MaterialTextView forgotPasswordText
            , AppCompatImageView logoImage
            , FragmentContainerView fragmentContainer
            , ConstraintLayout formContainer
            , TextInputEditText emailInput
            , TextInputLayout emailInputLayout
            , ConstraintLayout contentContainer
            , NestedScrollView scrollView
            , MaterialButton registerButton
            , MaterialTextView errorText
            , MaterialTextView termsText
            , MaterialButton googleButton
            , MaterialButton facebookButton
            , MaterialButton appleButton
            , MaterialTextView orText
            , MaterialButton continueButton
            , AppCompatSpinner countrySpinner
            , MaterialTextView phoneLabel
            , TextInputEditText passwordInput
            , TextInputLayout userNameInput
    ) {
        // Java requires super to run first, so the views are stored only after ViewDataBinding has
        // taken the root view.
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.signInButton = signInButton;
        this.forgotPasswordText = forgotPasswordText;
        this.logoImage = logoImage;
        this.fragmentContainer = fragmentContainer;
        this.formContainer = formContainer;
        this.emailInput = emailInput;
        // The TextInputLayout passed sixteenth, under the parameter name emailInputLayout, becomes
        // the passwordInput field, and readers of passwordInput get that view.
        this.passwordInput = emailInputLayout;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.registerButton = registerButton;
        this.errorText = errorText;
        this.termsText = termsText;
        this.googleButton = googleButton;
        this.facebookButton = facebookButton;
        this.appleButton = appleButton;
        this.orText = orText;
        this.continueButton = continueButton;
        this.countrySpinner = countrySpinner;
        this.phoneLabel = phoneLabel;
        // The TextInputEditText passed twenty-ninth, under the parameter name passwordInput,
        // becomes userNameEditText. userNameInput below takes the last argument.
        this.userNameEditText = passwordInput;
        this.userNameInput = userNameInput;
    }

    /**
     * Uses the fully qualified layout id because this file imports no R. The cast throws
     * ClassCastException if the layout yields another binding type.
     */
    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SignInFragmentBinding) ViewDataBinding.inflateInternal(inflater, dominos.main.R.layout.fragment_signin, root, attachToRoot, component);
    }

    /**
     * Delegates with a null component, the same path the short overloads in the other layout
     * bindings take.
     */
    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
