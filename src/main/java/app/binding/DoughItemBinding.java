/*
 * Binds four views of the list_item_dough layout to public final fields: a check box, a label, an
 * image and a price text. The protected constructor takes them from a subclass. The static inflate
 * overloads create an instance from that layout, and the short form passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class DoughItemBinding extends ViewDataBinding {

    /**
     * label and price are both AppCompatTextView, so swapping the second and fourth arguments
     * still compiles.
     */
    protected DoughItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.AppCompatTextView price
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
        this.image = image;
        this.price = price;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;
    @NonNull
    public static DoughItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal inflates list_item_dough and returns its binding, which is cast here to
     * DoughItemBinding.
     */
    @NonNull
    public static DoughItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DoughItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dough, root, attachToRoot, component);
    }
}
