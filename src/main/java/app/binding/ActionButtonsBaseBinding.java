/*
 * Holds the guideline, primary button, title and message views of a layout as public final fields.
 * Subclasses locate these views and pass them in. The constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;
    /**
     * Stores each view exactly as passed, with no null check, so the NonNull annotations rely on
     * the subclass.
     */
    protected ActionButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Guideline guideline, MaterialButton primaryButton, MaterialTextView titleText,
                                       MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
