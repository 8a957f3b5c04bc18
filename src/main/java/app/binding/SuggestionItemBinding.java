/*
 * Keeps the five views of the list_item_suggestion layout in public final fields: two guidelines,
 * an image, a button and a text. The protected constructor receives them from a subclass. The
 * inflate overloads build the binding from that layout, and the short form passes a null
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class SuggestionItemBinding extends ViewDataBinding {

    /**
     * startGuide and endGuide come first and share a type, so reversing them compiles but swaps
     * the fields.
     */
    protected SuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.image = image;
        this.button = button;
        this.text = text;
    }
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    /**
     * Delegates with a null DataBindingComponent.
     */
    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if list_item_suggestion is bound to a class other than a
     * SuggestionItemBinding subclass.
     */
    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SuggestionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_suggestion, root, attachToRoot, component);
    }
}
