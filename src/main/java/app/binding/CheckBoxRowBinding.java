/*
 * Holds the check box, its constraint container and its text view for a checkbox row, each stored
 * once by the protected constructor that a concrete subclass calls after mapping the views;
 * localFieldCount passes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox appCompatCheckBox;

    public final ConstraintLayout constraintLayout;

    public final AppCompatTextView appCompatTextView;

    protected CheckBoxRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appCompatCheckBox = appCompatCheckBox;
        this.constraintLayout = constraintLayout;
        this.appCompatTextView = appCompatTextView;
    }
}
