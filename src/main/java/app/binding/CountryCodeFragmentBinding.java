/*
 * Holds typed references to the views of the fragment_country_code layout: a country list, a
 * search field inside its input layout, title and subtitle texts, a cancel button and two
 * guidelines. Callers get an instance from either inflate overload, which inflates the layout and
 * returns the binding cast to this type. A subclass supplies the view objects to the protected
 * constructor, which keeps each one in a final field, so the references never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class CountryCodeFragmentBinding extends ViewDataBinding {
    
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.recyclerview.widget.RecyclerView countryList;
    public final com.google.android.material.textfield.TextInputEditText countrySearchBar;
    public final com.google.android.material.textview.MaterialTextView title;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.constraintlayout.widget.Guideline secondGuideline;
    public final com.google.android.material.button.MaterialButton headerCancelButton;
    public final com.google.android.material.textview.MaterialTextView subtitle;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    /**
     * Passes the binding component, the inflated root and the count of observed local fields
     * straight to ViewDataBinding, then stores the nine views in the order given.
     */
    protected CountryCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView countryList
        , com.google.android.material.textfield.TextInputEditText countrySearchBar
        , com.google.android.material.textview.MaterialTextView title
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline secondGuideline
        , com.google.android.material.button.MaterialButton headerCancelButton
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.google.android.material.textfield.TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.countryList = countryList;
        this.countrySearchBar = countrySearchBar;
        this.title = title;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.headerCancelButton = headerCancelButton;
        this.subtitle = subtitle;
        this.inputLayout = inputLayout;
    }

    /**
     * Delegates to the four-argument overload with a null component, so no custom
     * DataBindingComponent takes part in the inflation.
     */
    public static CountryCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates fragment_country_code under root and attaches it only when attachToRoot is true.
     * The cast holds only if the binding built for that layout extends this class.
     */
    public static CountryCodeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CountryCodeFragmentBinding) inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, component);
    }
}
