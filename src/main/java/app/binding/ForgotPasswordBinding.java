/*
 * Declares the view handles for the forgot-password layout and the static entry points that
 * inflate it. Concrete subclasses fill the final fields through the protected constructor. Callers
 * normally use inflate, which passes a null binding component to inflateInternal; that method asks
 * the data-binding library to inflate R.layout.fragment_forgot_password and return the binding
 * registered for it. The result is cast to this type, so the library's mapping for that layout
 * must produce a ForgotPasswordBinding subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final AppCompatImageView backButtonImage;

    public final MaterialButton submitButton;

    public final TextInputEditText emailEdt;

    public final TextInputLayout emailInput;

    public final Guideline guidelineBottom;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineTop;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order (rootLayout first, backButtonImage last).
     * Subclasses must pass views in exactly this order, since the four Guideline parameters share
     * a type and a swap would still compile.
     */
    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                                 TextInputEditText emailEdt, TextInputLayout emailInput,
                                 MaterialTextView titleText, MaterialButton submitButton,
                                 Guideline guidelineTop,
                                 Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
                                 AppCompatImageView backButtonImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emailEdt = emailEdt;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.backButtonImage = backButtonImage;
    }


    public static ForgotPasswordBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, bindingComponent);
    }

    /**
     * With attachToRoot true, the inflated view is added to root, which LayoutInflater allows only
     * when root is non-null.
     */
    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
