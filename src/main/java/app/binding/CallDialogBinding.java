/*
 * Holds the views of a call dialog layout: two buttons, a title, a message and a guideline. The
 * constructor stores them in final fields. Callers get an instance only through the inflate
 * methods, which inflate layout_dominos_call_dialog through ViewDataBinding.inflateInternal and
 * cast the binding it returns. The three-argument overload delegates to the four-argument one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CallDialogBinding extends ViewDataBinding {

    @NonNull
    public final Guideline dialogGuideline;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialTextView titleText;

    protected CallDialogBinding(Object bindingComponent, View root, int localFieldCount, Guideline dialogGuideline,
            MaterialButton primaryButton, MaterialTextView messageText, MaterialButton secondaryButton, MaterialTextView titleText) {

        // The view arguments come before the super call only as parameters; the fields are set
        // after it.
        super(bindingComponent, root, localFieldCount);
        this.dialogGuideline = dialogGuideline;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    @NonNull
    public static CallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if the binding registered for layout_dominos_call_dialog extends
        // this class; if it doesn't, the call throws ClassCastException. With attachToParent true,
        // the inflated root is added to parent.
        return (CallDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dominos_call_dialog, parent, attachToParent, component);
    }

    @NonNull
    public static CallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so all inflation goes through the four-argument path.
        return inflate(inflater, parent, attachToParent, null);
    }
}
