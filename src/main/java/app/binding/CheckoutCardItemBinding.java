/*
 * Holds the views of the item_list_checkout_card layout: an icon, three vertical guidelines, a
 * title, a subtitle and a checkbox. A concrete subclass passes the views positionally to the
 * constructor, which stores each in a public final field. The static inflate methods create that
 * subclass through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CheckoutCardItemBinding extends ViewDataBinding {

    public final AppCompatImageView cardIcon;
    public final Guideline startGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;

    public final MaterialTextView cardTitle;

    public final MaterialTextView cardSubtitle;

    public final AppCompatCheckBox selectCheckBox;

    /**
     * Parameter names follow the layout ids, not the fields: guide10Vertical, guide15Vertical and
     * guide20Vertical land in startGuideline, centerGuideline and endGuideline. All three share a
     * type, so a reordered call would swap them without error.
     */
    protected CheckoutCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView cardIcon, Guideline guide10Vertical, Guideline guide15Vertical, Guideline guide20Vertical, MaterialTextView cardTitle, MaterialTextView cardSubtitle, AppCompatCheckBox selectCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.startGuideline = guide10Vertical;
        this.centerGuideline = guide15Vertical;
        this.endGuideline = guide20Vertical;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
        this.selectCheckBox = selectCheckbox;
    }

    public static CheckoutCardItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CheckoutCardItemBinding>inflateInternal(inflater, R.layout.item_list_checkout_card, root, attachToRoot, component);
    }

    public static CheckoutCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not used; inflateInternal receives null here.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

}
