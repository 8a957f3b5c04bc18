/*
 * Holds the six views of a filters dialog layout: an apply button, a cancel button, a title, a
 * RecyclerView and two guidelines. The protected constructor stores each view once in a public
 * final field. The inflate overloads create the binding from the dialog_bottom_filters layout
 * resource, and the three-argument form delegates to the four-argument one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class BottomFiltersDialogBinding extends ViewDataBinding {

    protected BottomFiltersDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton filterApplyButton
        , androidx.recyclerview.widget.RecyclerView filtersRecycler
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , com.google.android.material.button.MaterialButton headerCancelButton
        , com.google.android.material.textview.MaterialTextView title
    ) {
        // All six views are required and assigned once. filterApplyButton and headerCancelButton share a type,
        // as do the two guidelines, so swapping arguments still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterApplyButton = filterApplyButton;
        this.filtersRecycler = filtersRecycler;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.headerCancelButton = headerCancelButton;
        this.title = title;
    }
    @NonNull
    public final com.google.android.material.button.MaterialButton filterApplyButton;
    /**
     * The list view is only exposed here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filtersRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final com.google.android.material.button.MaterialButton headerCancelButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    /**
     * Forwards with a null DataBindingComponent, so the three-argument and four-argument forms
     * differ only in that argument.
     */
    @NonNull
    public static BottomFiltersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal returns the ViewDataBinding tied to the inflated layout. The cast to
     * BottomFiltersDialogBinding fails with ClassCastException if that layout is bound to another
     * class.
     */
    @NonNull
    public static BottomFiltersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomFiltersDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_filters, root, attachToRoot, component);
    }
}
