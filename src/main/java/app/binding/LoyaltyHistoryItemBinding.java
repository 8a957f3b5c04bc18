/*
 * Holds the four text views and the guideline of a list item, and inflates its layout with or
 * without a DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
abstract public class LoyaltyHistoryItemBinding extends ViewDataBinding {

    // ◇【変数】
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public final MaterialTextView valueText;
    public final MaterialTextView statusText;

    public final Guideline guideline;

    // ◇【実装】
    protected LoyaltyHistoryItemBinding(final Object component, final View view, final int field, final MaterialTextView text1, final MaterialTextView text2, final Guideline guideline, final MaterialTextView text3, final MaterialTextView text4) {
        // Parameters are positional. text1 to text4 become title, subtitle, value and status in
        // that order, and the guideline sits third, between subtitle and value, so a subclass must
        // pass views in that sequence.
        super(component, view, field);
        this.titleText = text1;
        this.subtitleText = text2;
        this.guideline = guideline;
        this.valueText = text3;
        this.statusText = text4;
    }


    public static LoyaltyHistoryItemBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        // The null component reaches inflateInternal unchanged.
        return inflate(inflate, container, attachToParent, null);
    }


    public static LoyaltyHistoryItemBinding inflate(final LayoutInflater inflate, final ViewGroup container, final boolean attachToParent, final Object component) {
        // With attachToParent false, container only supplies layout parameters, following
        // LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflate, R.layout.item_list_profile_loyalty_history, container, attachToParent, component);
    }
}
