/*
 * Exposes the single nested binding of the list_item_product_checkout layout and offers static
 * factories to inflate it. inflate passes a null component to inflateInternal, which has the data
 * binding library inflate the layout and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ProductCheckoutItemBinding extends ViewDataBinding {
    /**
     * Holds a CartItemBinding rather than a view, so the row's content is reached through that
     * object.
     */
    @NonNull
    public final CartItemBinding productCheckoutContainer;

    /**
     * The argument named quantityBinding is the object stored as productCheckoutContainer.
     */
    protected ProductCheckoutItemBinding(final Object bindingComponent,
                                         final View root,
                                         final int localFieldCount,
                                         final CartItemBinding quantityBinding) {
        super(bindingComponent, root, localFieldCount);
        this.productCheckoutContainer = quantityBinding;
    }

    @NonNull
    public static ProductCheckoutItemBinding inflateInternal(@NonNull final LayoutInflater inflater,
                                                             final ViewGroup root,
                                                             final boolean attachToRoot,
                                                             final Object bindingComponent) {
        // The cast holds only if the library binds list_item_product_checkout to this type.
        return (ProductCheckoutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_product_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductCheckoutItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                     final ViewGroup root,
                                                     final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component means the inflated binding gets no custom binding component.
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
