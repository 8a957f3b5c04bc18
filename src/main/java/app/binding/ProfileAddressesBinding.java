/*
 * Declares public, final views for a layout with a title, an add button, two icons, five
 * guidelines, an empty-state text, a recycler list and a root constraint layout. It also offers
 * inflate factories for that layout. A subclass supplies the views through the protected
 * constructor, and callers read them directly after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
abstract public class ProfileAddressesBinding extends ViewDataBinding {

    // ◇【変数】
    public final RecyclerView addressList;

    public final MaterialButton addButton;

    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView titleText;
    public final MaterialTextView emptyText;

    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;

    // ◇【実装】
    protected ProfileAddressesBinding(final Object component, final View view, final int field,
                                      final MaterialTextView titleText, final MaterialButton addButton,
                                      final AppCompatImageView iconLeft, final AppCompatImageView iconRight,
                                      final Guideline guidelineStart, final Guideline guidelineTop,
                                      final Guideline guidelineEnd, final Guideline guidelineBottom,
                                      final Guideline guidelineCenter, final MaterialTextView emptyTextView,
                                      final RecyclerView recyclerView, final ConstraintLayout rootLayout) {
        // Parameter order, not field order, decides where each view lands; for example, the ninth
        // view argument becomes guidelineCenter. Two parameters are renamed on assignment:
        // emptyTextView becomes emptyText and recyclerView becomes addressList.
        super(component, view, field);
        this.titleText = titleText;
        this.addButton = addButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.emptyText = emptyTextView;
        this.addressList = recyclerView;
        // rootLayout is a separate argument from view, so it holds whatever layout the subclass
        // passes.
        this.rootLayout = rootLayout;
    }


    public static ProfileAddressesBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflate, container, attachToParent, null);
    }


    public static ProfileAddressesBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent, final Object component) {
        // attachToParent decides whether the inflated root is added to container. The binding's
        // type is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflate, R.layout.fragment_profile_addresses, container, attachToParent, component);
    }


}
