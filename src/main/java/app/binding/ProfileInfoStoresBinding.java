/*
 * Declares public, final views for a layout with a fragment container, two vertical guidelines, a
 * floating action button, a cancel button and a title, plus factories that inflate it. Subclasses
 * pass the views through the protected constructor in its parameter order, which here matches the
 * field declaration order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
abstract public class ProfileInfoStoresBinding extends ViewDataBinding {

    // ◇【変数】
    public final FragmentContainerView fragmentContainer;
    public final Guideline guideline05Vertical;
    public final Guideline guideline95Vertical;
    public final FloatingActionButton gpsImageButton;
    public final MaterialButton headerCancelButton;
    public final MaterialTextView headerTitle;

    // ◇【実装】
    protected ProfileInfoStoresBinding(final Object component, final View view, final int field,
                                       final FragmentContainerView fragmentContainer, final Guideline guideline05Vertical,
                                       final Guideline guideline95Vertical, final FloatingActionButton gpsImageButton,
                                       final MaterialButton headerCancelButton, final MaterialTextView headerTitle) {
        // field is the local field count; ProfileStoresGpsBinding passes 0.
        super(component, view, field);
        this.fragmentContainer = fragmentContainer;
        this.guideline05Vertical = guideline05Vertical;
        this.guideline95Vertical = guideline95Vertical;
        this.gpsImageButton = gpsImageButton;
        this.headerCancelButton = headerCancelButton;
        this.headerTitle = headerTitle;
    }


    public static ProfileInfoStoresBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The null component is passed through unchanged.
        return inflate(inflate, container, attachToParent, null);
    }


    public static ProfileInfoStoresBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent, final Object component) {
        // The return type comes from inflateInternal's generic signature. attachToParent follows
        // LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_profile_info_stores, container, attachToParent, component);
    }
}
