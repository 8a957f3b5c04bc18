/*
 * Holds typed references to the views of a quantity selector card: a card, two text views and two
 * icons. It offers the same inflate helpers as the other abstract bindings. inflate forwards to
 * inflateWith, which inflates the quantity selection layout through the data binding library and
 * casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public abstract class QuantitySelectionBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView title;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView value;

    /**
     * The first text view becomes title and the second becomes value. Callers must pass the two
     * text views in that order, since swapping them would swap the two fields.
     */
    protected QuantitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatImageView firstIcon, AppCompatImageView secondIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.title = firstText;
        this.value = secondText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    /**
     * The cast relies on the library returning, for this layout id, a binding that extends this
     * class.
     */
    public static QuantitySelectionBinding inflateWith(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (QuantitySelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quantity_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no binding component by passing null to inflateWith.
     */
    public static QuantitySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(inflater, root, attachToRoot, null);
    }
}
