/*
 * Binds a list item layout whose only referenced view is a StrikeThuAppCompatCheckBox, and
 * inflates that item layout through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;

import dominos.main.R;

public abstract class FilterBaseBinding extends ViewDataBinding {
    public final StrikeThuAppCompatCheckBox filterCheckBox;

    protected FilterBaseBinding(Object obj, View view, int i, StrikeThuAppCompatCheckBox strikeThuAppCompatCheckBox) {
        super(obj, view, i);
        this.filterCheckBox = strikeThuAppCompatCheckBox;
    }

    /**
     * Passes null as the component, so no custom DataBindingComponent is used. z decides whether
     * the item is attached to viewGroup at once.
     */
    public static FilterBaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, viewGroup, z, null);
    }

    /**
     * The cast assumes the binding class generated for the item layout extends this type; if it
     * does not, this throws ClassCastException.
     */
    public static FilterBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object component) {
        return (FilterBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_filter, viewGroup, z, component);
    }
}
