/*
 * Holds typed references to the views of the item_list_profile_address layout: two guidelines,
 * three checked text options, a title and a close button. A concrete subclass passes the views in
 * through the protected constructor. The static inflate methods produce the binding by inflating
 * that layout through the base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Abstract, so only the view fields and the inflation entry points live here; executeBindings and
 * the pending-state methods are left to a concrete subclass.
 */
public abstract class AddressListItemBinding extends ViewDataBinding {

    public final Guideline guidelineStart, guidelineEnd;
    public final AppCompatCheckedTextView checkedOptionOne, checkedOptionTwo, checkedOptionThree;
    public final MaterialTextView titleText;
    public final AppCompatImageButton closeButton;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, and the view arguments are stored as
     * given, so a null argument leaves the matching field null.
     */
    protected AddressListItemBinding(Object bindingComponent, View rootView, int localFieldCount,
                                     Guideline guidelineStart, Guideline guidelineEnd, AppCompatCheckedTextView checkedOptionOne,
                                     AppCompatCheckedTextView checkedOptionTwo, AppCompatCheckedTextView checkedOptionThree, MaterialTextView titleText,
                                     AppCompatImageButton closeButton) {
        super(bindingComponent, rootView, localFieldCount);

        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.checkedOptionOne = checkedOptionOne;
        this.checkedOptionTwo = checkedOptionTwo;
        this.checkedOptionThree = checkedOptionThree;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

    /**
     * Fixes the layout id and delegates to the protected five-argument
     * ViewDataBinding.inflateInternal. The generic result is cast to this return type, so a layout
     * bound to a different binding class would fail here with a ClassCastException.
     */
    public static AddressListItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_list_profile_address, root, attachToRoot, bindingComponent);
    }

    public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // As in the other inflate methods, DataBindingUtil.getDefaultComponent() runs before inflation and the binding component
        // passed on is null.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
