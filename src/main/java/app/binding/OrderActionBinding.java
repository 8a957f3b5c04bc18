/*
 * Keeps typed references to an order action area: a container, primary and secondary buttons, an
 * icon and a text view, all set once by the protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ConstraintLayout actionContainer;

    /**
     * The two MaterialButton parameters come first and third. A subclass that swaps them still
     * compiles but wires the primary field to the secondary button and the reverse.
     */
    protected OrderActionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ConstraintLayout actionContainer, MaterialButton secondaryButton, AppCompatImageView actionIcon, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;

        this.actionContainer = actionContainer;
        this.secondaryButton = secondaryButton;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

}
