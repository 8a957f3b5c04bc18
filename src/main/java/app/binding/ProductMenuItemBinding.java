/*
 * Wraps the list_item_product_menu layout, whose only exposed member is the child binding of an
 * included summary row. inflate forwards to inflateInternal without a binding component, and
 * inflateInternal inflates the layout through ViewDataBinding and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ProductMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final SummaryRowBinding productBinding;

    protected ProductMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SummaryRowBinding productBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productBinding = productBinding;
    }


    @NonNull
    public static ProductMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without a component
        DataBindingUtil.getDefaultComponent();
        return ProductMenuItemBinding.inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * The cast throws ClassCastException if the layout is bound to a class that does not extend
     * ProductMenuItemBinding.
     */
    @NonNull
    public static ProductMenuItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_menu, root, attachToRoot, bindingComponent);
    }

}
