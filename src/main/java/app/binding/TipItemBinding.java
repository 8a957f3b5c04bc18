/*
 * Abstract binding for a tip list item whose only stored view is a text view. The static inflate
 * methods create it by inflating the tips list item layout and casting the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class TipItemBinding extends ViewDataBinding {

    public final AppCompatTextView tipText;

    protected TipItemBinding(Object bindingComponent, View view, int localFieldCount
            , AppCompatTextView tipText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.tipText = tipText;
    }

    public static TipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_tips, root, attachToRoot, component);
    }

    /**
     * Short overload that forwards a null component. A ClassCastException from the cast means the
     * layout maps to a different binding type.
     */
    public static TipItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
