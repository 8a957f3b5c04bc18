/*
 * Holds the views of one list_item_sign_up_consent row: a container layout, description text, an
 * error title, the consent switch and a guideline. Either inflate overload builds the row and
 * returns its binding cast to this type. A subclass passes the five views to the protected
 * constructor, which keeps them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class SignUpConsentBinding extends ViewDataBinding {
    
    /**
     * An inner layout around the row content, separate from the binding's root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.textview.MaterialTextView description;
    public final com.google.android.material.textview.MaterialTextView errorTitle;
    public final com.google.android.material.switchmaterial.SwitchMaterial consentSwitch;
    public final androidx.constraintlayout.widget.Guideline guideline;

    protected SignUpConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textview.MaterialTextView description
        , com.google.android.material.textview.MaterialTextView errorTitle
        , com.google.android.material.switchmaterial.SwitchMaterial consentSwitch
        , androidx.constraintlayout.widget.Guideline guideline
    ) {
        // Hands only the component, root and field count to ViewDataBinding; the views are stored
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.description = description;
        this.errorTitle = errorTitle;
        this.consentSwitch = consentSwitch;
        this.guideline = guideline;
    }

    /**
     * Delegates with a null component.
     */
    public static SignUpConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the row under root and attaches it only when attachToRoot is true; with false, the
     * parent is used for layout params but the row is not added.
     */
    public static SignUpConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SignUpConsentBinding) inflateInternal(inflater, R.layout.list_item_sign_up_consent, root, attachToRoot, component);
    }
}
