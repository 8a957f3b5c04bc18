/*
 * Declares the view handles for the saved-addresses screen: header controls, guidelines, the
 * address list with its empty text, the save and add buttons, a scroll view and a nested
 * progress-layout binding. Subclasses set every final field once through the protected
 * constructor. The static inflate helpers have the data-binding library inflate
 * R.layout.fragment_my_addresses and return the registered binding cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class MyAddressesBinding extends ViewDataBinding {

    public final MaterialButton addButton;

    public final RecyclerView addressRecycler;

    public final AppCompatImageView backButtonImage;

    public final MaterialTextView emptyText;

    public final AppCompatImageView headerCancelImage;

    public final Guideline gl10Vertical;

    public final Guideline gl15Vertical;

    public final Guideline gl50Horizontal;

    public final Guideline gl50Vertical;

    public final Guideline gl90Vertical;

    public final ConstraintLayout contentContainer;

    public final ScrollView scrollView;

    public final MaterialButton saveButton;

    public final MaterialTextView subTitleText;

    public final MaterialTextView titleText;

    /**
     * Unlike the other fields, this is a binding for an included layout rather than a view, so its
     * views are reached through it rather than directly.
     */
    public final ProgressLayoutBinding progressLayout;

    /**
     * Parameters arrive in a different order from the field declarations, and the five Guideline
     * parameters share one type, so a subclass that swaps gl10Vertical and gl90Vertical, for
     * example, still compiles but binds the wrong guideline.
     */
    protected MyAddressesBinding(Object bindingComponent, View root, int localFieldCount,
                              MaterialTextView titleText,
                              MaterialButton addButton,
                              RecyclerView addressRecycler,
                              AppCompatImageView backButtonImage,
                              AppCompatImageView headerCancelImage,
                              Guideline gl10Vertical, Guideline gl90Vertical, Guideline gl50Vertical,
                              Guideline gl50Horizontal,
                              Guideline gl15Vertical,
                              MaterialButton saveButton, MaterialTextView subTitleText,
                              ProgressLayoutBinding progressLayout,
                              ConstraintLayout contentContainer,
                              MaterialTextView emptyText,
                              ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.addButton = addButton;
        this.addressRecycler = addressRecycler;
        this.backButtonImage = backButtonImage;
        this.headerCancelImage = headerCancelImage;
        this.gl10Vertical = gl10Vertical;
        this.gl90Vertical = gl90Vertical;
        this.gl50Vertical = gl50Vertical;
        this.gl50Horizontal = gl50Horizontal;
        this.gl15Vertical = gl15Vertical;
        this.saveButton = saveButton;
        this.subTitleText = subTitleText;
        this.progressLayout = progressLayout;
        this.contentContainer = contentContainer;
        this.emptyText = emptyText;
        this.scrollView = scrollView;
    }


    /**
     * bindingComponent is forwarded to the library unchanged; inflate passes null here.
     */
    public static MyAddressesBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MyAddressesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_addresses, root, attachToRoot, bindingComponent);
    }

    /**
     * With attachToRoot true, the inflated view is added to root, which LayoutInflater allows only
     * when root is non-null.
     */
    public static MyAddressesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }


}
