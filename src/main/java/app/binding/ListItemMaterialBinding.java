/*
 * Declares the view handles for a list item layout holding a StrikeThuAppCompatCheckBox, a title
 * and a QuantitiesSelectionView, plus static helpers that inflate R.layout.list_item_material
 * through the data-binding library and cast the result to this type. Subclasses assign all four
 * final fields once in the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;
import com.quavebex.dominos.custom.viewgroup.groupquantities.QuantitiesSelectionView;

import dominos.main.R;

public abstract class ListItemMaterialBinding extends ViewDataBinding {

    public final StrikeThuAppCompatCheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView itemTitle;

    public final QuantitiesSelectionView quantitiesSelection;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, where it sizes the observable slots
     * a subclass may register.
     */
    protected ListItemMaterialBinding(Object bindingComponent, View root, int localFieldCount, StrikeThuAppCompatCheckBox checkBox, ConstraintLayout rootLayout, MaterialTextView itemTitle, QuantitiesSelectionView quantitiesSelection) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.itemTitle = itemTitle;
        this.quantitiesSelection = quantitiesSelection;
    }

    public static ListItemMaterialBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListItemMaterialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_material, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplies a null binding component, so the inflated binding gets no custom component for its
     * adapters.
     */
    public static ListItemMaterialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
