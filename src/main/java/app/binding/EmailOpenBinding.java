/*
 * Gives callers the open-email screen's views as public final fields, which the constructor sets
 * once. inflate builds an instance from fragment_forgot_password_open_email through
 * ViewDataBinding.inflateInternal, which returns the concrete binding registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds the screen that asks the user to open the reset email.
 */
public abstract class EmailOpenBinding extends ViewDataBinding {

    public final AppCompatImageView emailIcon;
    public final MaterialTextView emailSubTitle;
    public final MaterialTextView emailText;
    public final Guideline gl0Vertical;
    public final Guideline gl10Vertical;
    public final Guideline gl50Vertical;
    public final Guideline gl80Vertical;
    public final AppCompatImageView logo;
    public final MaterialButton closeButton;

    /**
     * Parameters are positional: emailSubTitle and emailText share a type, as do the four
     * guidelines and the two image views, so a swapped argument compiles but binds the wrong view.
     */
    protected EmailOpenBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView emailIcon,
            MaterialTextView emailSubTitle,
            MaterialTextView emailText,
            Guideline gl0Vertical,
            Guideline gl10Vertical,
            Guideline gl50Vertical,
            Guideline gl80Vertical,
            AppCompatImageView logo,
            MaterialButton closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.emailIcon = emailIcon;
        this.emailSubTitle = emailSubTitle;
        this.emailText = emailText;
        this.gl0Vertical = gl0Vertical;
        this.gl10Vertical = gl10Vertical;
        this.gl50Vertical = gl50Vertical;
        this.gl80Vertical = gl80Vertical;
        this.logo = logo;
        this.closeButton = closeButton;
    }

    /**
     * The default component is fetched but its value is unused, and null is passed as the
     * component.
     */
    public static EmailOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root supplies the layout params, and it becomes the parent only when attachToRoot is true.
     */
    public static EmailOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<EmailOpenBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_open_email, root, attachToRoot, component);
    }
}
