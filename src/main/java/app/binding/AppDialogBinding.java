/*
 * Gives typed, non-null access to four views of a dialog layout: two text views and two buttons. A
 * subclass hands the views to the protected constructor, which stores each once in a public final
 * field. The static inflate overloads build an instance by inflating the layout through
 * ViewDataBinding.inflateInternal and casting the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class AppDialogBinding extends ViewDataBinding {

    protected AppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.button.MaterialButton negativeButton
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.textview.MaterialTextView message
    ) {
        // title and message share a type, as do negativeButton and confirmButton, so a swapped
        // argument still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.negativeButton = negativeButton;
        this.confirmButton = confirmButton;
        this.message = message;
    }
    /**
     * The fields are final and set once in the constructor, so a binding keeps pointing at the
     * same view objects for its whole lifetime.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.button.MaterialButton negativeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView message;
    /**
     * Overload for callers that have no DataBindingComponent; it delegates with a null component.
     */
    @NonNull
    public static AppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * When attachToRoot is true the inflated tree is added to root. The cast throws
     * ClassCastException if the layout is bound to a class outside this hierarchy.
     */
    @NonNull
    public static AppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_dominos_dialog, root, attachToRoot, component);
    }
}
