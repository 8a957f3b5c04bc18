/*
 * Gives callers the checkout contact-form views as public final fields, which the constructor sets
 * once from whatever the concrete subclass, ContentCheckoutEditUserInfoBinding, maps out of the
 * layout. Callers get an instance through inflate, which passes content_checkout_edit_user_info to
 * ViewDataBinding.inflateInternal, so the returned object is the binding class that data binding
 * has for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds the contact form of the checkout user-info sheet: names, phone, country code and the comment field.
 */
public abstract class CheckoutEditUserInfoContentBinding extends ViewDataBinding {

    /**
     * The binding of the included content_comments layout; the subclass registers it as a
     * contained binding so that it is rebound together with this one.
     */
    public final SearchFieldBinding searchBinding;
    public final TextInputLayout firstNameInput;
    public final TextInputEditText firstNameEdt;
    public final TextInputLayout lastNameInput;
    public final TextInputEditText lastNameEdt;
    public final MaterialTextView countryCodeText;
    public final AppCompatImageButton countryPickerButton;
    public final TextInputLayout phoneInput;
    public final TextInputEditText phoneEdt;

    /**
     * Parameters are positional and several share a type, such as the three TextInputLayouts, so a
     * caller that swaps two of them still compiles but binds the wrong view. The subclass passes 0
     * for localFieldCount.
     */
    protected CheckoutEditUserInfoContentBinding(Object bindingComponent, View root, int localFieldCount,
            SearchFieldBinding searchBinding,
            TextInputLayout firstNameInput,
            TextInputEditText firstNameEdt,
            TextInputLayout lastNameInput,
            TextInputEditText lastNameEdt,
            MaterialTextView countryCodeText,
            AppCompatImageButton countryPickerButton,
            TextInputLayout phoneInput,
            TextInputEditText phoneEdt) {
        super(bindingComponent, root, localFieldCount);
        this.searchBinding = searchBinding;
        this.firstNameInput = firstNameInput;
        this.firstNameEdt = firstNameEdt;
        this.lastNameInput = lastNameInput;
        this.lastNameEdt = lastNameEdt;
        this.countryCodeText = countryCodeText;
        this.countryPickerButton = countryPickerButton;
        this.phoneInput = phoneInput;
        this.phoneEdt = phoneEdt;
    }

    /**
     * The default component is fetched but its value is unused, and null is passed on as the
     * component.
     */
    public static CheckoutEditUserInfoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CheckoutEditUserInfoContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CheckoutEditUserInfoContentBinding>inflateInternal(inflater, R.layout.content_checkout_edit_user_info, root, attachToRoot, component);
    }
}
