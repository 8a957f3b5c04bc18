/*
 * Binding for one address prediction row whose only stored view is a text view. The static inflate
 * methods build it from the prediction list item layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class AddressPredictionItemBinding extends ViewDataBinding {

    public final AppCompatTextView addressText;

    protected AddressPredictionItemBinding(Object bindingComponent, View view, int localFieldCount
            , AppCompatTextView addressText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.addressText = addressText;
    }

    /**
     * Inflates the layout and casts the result to this type. If the layout yields a binding of
     * another type, the cast throws ClassCastException.
     */
    public static AddressPredictionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AddressPredictionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_google_address_prediction, root, attachToRoot, component);
    }

    public static AddressPredictionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
