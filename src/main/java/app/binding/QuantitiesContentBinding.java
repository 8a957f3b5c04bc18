/*
 * Holds the quantities list and its card from the content_quantities layout. Both inflate
 * overloads take no parent: inflation always uses a null parent without attaching, so the caller
 * must add the returned root to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class QuantitiesContentBinding extends ViewDataBinding {
    
    public final androidx.recyclerview.widget.RecyclerView quantitiesList;
    public final com.google.android.material.card.MaterialCardView card;

    protected QuantitiesContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView quantitiesList
        , com.google.android.material.card.MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantitiesList = quantitiesList;
        this.card = card;
    }

    /**
     * Delegates with a null component.
     */
    public static QuantitiesContentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static QuantitiesContentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent the inflater has no container to build layout params for the root, so
        // they are set when the caller adds the view.
        return (QuantitiesContentBinding) inflateInternal(inflater, R.layout.content_quantities, null, false, component);
    }
}
