/*
 * Exposes the two text views of the list_item_country_code layout as public fields and inflates
 * that layout through the Android data binding library. The concrete binding built by
 * ViewDataBinding.inflateInternal passes the views to the protected constructor, and callers read
 * the fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import dominos.main.R;

public abstract class CountryCodeItemBinding extends ViewDataBinding {

    public final AppCompatTextView countryCodeText;

    public final AppCompatTextView countryDialCodeText;

    protected CountryCodeItemBinding(Object e, View root, int localFieldCount,
            AppCompatTextView countryCodeText, AppCompatTextView countryDialCodeText) {
        super(e, root, localFieldCount);
        this.countryCodeText = countryCodeText;
        this.countryDialCodeText = countryDialCodeText;
    }

	/**
	 * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
	 */
	public static CountryCodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * Returns the binding cast to this type. When attachToRoot is false, root only supplies layout
	 * parameters and the view is not added to it.
	 */
	public static CountryCodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (CountryCodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_country_code, root, attachToRoot, component);
	}

}
