/*
 * Holds the single text view of the list_item_donations layout. Two static inflate overloads
 * create the binding through ViewDataBinding.inflateInternal, and the three-argument form ends in
 * the four-argument one with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ListItemDonationsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView donationBtn;

    protected ListItemDonationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView donationBtn) {
        // ViewDataBinding keeps the root and sizes its observer tracking from _localFieldCount,
        // then donationBtn is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.donationBtn = donationBtn;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating with a null component. The
     * four-argument overload skips that call.
     */
    @NonNull
    public static ListItemDonationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ListItemDonationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.list_item_donations into root, attaching only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donations, root, attachToRoot, component);
    }

}
