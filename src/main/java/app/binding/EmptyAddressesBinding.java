/*
 * Base binding for the empty-addresses profile screen, holding its two buttons, icon, text, five
 * guidelines and a fragment container. The static inflate overloads are the entry points. Both go
 * through ViewDataBinding.inflateInternal with the fragment_profile_empty_addresses layout and
 * return the binding object that the data binding library creates for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class EmptyAddressesBinding extends ViewDataBinding {

    public final MaterialButton addAddressButton;
    public final AppCompatImageView emptyIcon;

    public final Guideline guidelineLeft, guidelineCenter, guidelineRight, guidelineInnerLeft, guidelineInnerRight;

    public final MaterialButton secondaryButton;

    public final MaterialTextView emptyText;

    public final FragmentContainerView fragmentContainer;

    /**
     * Every field is set once from the matching parameter. Five Guideline parameters share one
     * type, so passing them in the wrong order would compile and silently swap guidelines.
     */
    protected EmptyAddressesBinding(Object paramObject, View paramView, int paramInt, MaterialButton addAddressButton, AppCompatImageView emptyIcon, Guideline guidelineLeft, Guideline guidelineCenter, Guideline guidelineRight, Guideline guidelineInnerLeft, Guideline guidelineInnerRight, MaterialButton secondaryButton, MaterialTextView emptyText, FragmentContainerView fragmentContainer) {
        super(paramObject, paramView, paramInt);
        this.addAddressButton = addAddressButton;
        this.emptyIcon = emptyIcon;
        this.guidelineLeft = guidelineLeft;
        this.guidelineCenter = guidelineCenter;
        this.guidelineRight = guidelineRight;
        this.guidelineInnerLeft = guidelineInnerLeft;
        this.guidelineInnerRight = guidelineInnerRight;
        this.secondaryButton = secondaryButton;
        this.emptyText = emptyText;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * paramBoolean is the LayoutInflater attach-to-parent flag and paramObject the binding
     * component. If the layout's binding were not an EmptyAddressesBinding, the cast on return
     * would throw ClassCastException.
     */
    public static EmptyAddressesBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
        return inflateInternal(paramLayoutInflater, R.layout.fragment_profile_empty_addresses, paramViewGroup, paramBoolean, paramObject);
    }

    /**
     * Overload that delegates with a null binding component.
     */
    public static EmptyAddressesBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        DataBindingUtil.getDefaultComponent();
        return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
    }
}
