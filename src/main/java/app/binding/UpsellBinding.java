/*
 * Exposes the close button, get-it button, product image, title and description of the
 * layout_upsell layout. Callers obtain it from inflate, which returns the binding built for that
 * layout cast to this type. A subclass maps the views and hands them to the protected constructor;
 * ProductUpsellBindingImpl is one such subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class UpsellBinding extends ViewDataBinding {
    
    public final com.google.android.material.floatingactionbutton.FloatingActionButton closeBtn;
    public final com.google.android.material.button.MaterialButton getItButton;
    public final com.google.android.material.textview.MaterialTextView productDescription;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final com.google.android.material.textview.MaterialTextView productTitle;

    /**
     * Stores each view as given, so which view lands in which field depends entirely on the
     * subclass's argument order.
     */
    protected UpsellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton closeBtn
        , com.google.android.material.button.MaterialButton getItButton
        , com.google.android.material.textview.MaterialTextView productDescription
        , androidx.appcompat.widget.AppCompatImageView productImage
        , com.google.android.material.textview.MaterialTextView productTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.getItButton = getItButton;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productTitle = productTitle;
    }

    /**
     * Delegates with a null component.
     */
    public static UpsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates layout_upsell under root and attaches it only if attachToRoot is true.
     */
    public static UpsellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UpsellBinding) inflateInternal(inflater, R.layout.layout_upsell, root, attachToRoot, component);
    }
}
