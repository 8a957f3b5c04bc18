package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ListItemUpsellCheckoutBinding extends ViewDataBinding {

    public final Guideline endGuideline;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public final Guideline startGuideline;

    /**
     * Both guidelines have the same type, so only position tells them apart: the first becomes
     * startGuideline and the second endGuideline.
     */
    protected ListItemUpsellCheckoutBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
    }

    /**
     * Passes a null binding component. z is the attach-to-parent flag handed on to the inflater.
     */
    public static ListItemUpsellCheckoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, viewGroup, z, null);
    }

    public static ListItemUpsellCheckoutBinding inflateInternal(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object component) {
        // The cast holds only while list_item_upsell_checkout is a binding layout for this class;
        // otherwise it throws ClassCastException.
        return (ListItemUpsellCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_upsell_checkout, viewGroup, z, component);
    }
}
