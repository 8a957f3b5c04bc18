/*
 * Declares the views of the item_list_checkout_payment_method row and static factories that
 * inflate it. The views are an icon and a logo; title, subtitle and amount texts; a select button;
 * a check box; a nested list; and a guideline. inflate forwards to inflateWithComponent with a
 * null component. That method inflates the layout through inflateInternal and casts the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout handed in by the subclass; it is a separate field from the _root view
     * given to ViewDataBinding, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialButton selectButton;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final RecyclerView methodsList;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView amount;
    /**
     * Stores each view as passed, in declared field order, with no null check.
     */
    protected PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout root, AppCompatImageView icon, MaterialButton selectButton,
                                       MaterialTextView title, AppCompatImageView logo, RecyclerView methodsList,
                                       Guideline guideline, AppCompatCheckBox checkBox, MaterialTextView subtitle,
                                       MaterialTextView amount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.selectButton = selectButton;
        this.title = title;
        this.logo = logo;
        this.methodsList = methodsList;
        this.guideline = guideline;
        this.checkBox = checkBox;
        this.subtitle = subtitle;
        this.amount = amount;
    }
    /**
     * attachToRoot follows LayoutInflater: when it is false, root supplies layout parameters but
     * the row is not added to it. The cast throws ClassCastException if the layout's binding is
     * not a subclass of this type.
     */
    @NonNull
    public static PaymentMethodItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return  (PaymentMethodItemBinding) inflateInternal(inflater
            , R.layout.item_list_checkout_payment_method, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as inflateWithComponent, with a null binding component.
     */
    @NonNull
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot
            , null);
    }
}
