/*
 * Base binding for a cart row layout. It stores the views and one included toolbar binding handed
 * in by a subclass constructor and exposes them as public final fields. Nothing is inflated or
 * bound here; the subclass decides which view goes to which field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.StrikeThuAppCompatTextView;

public abstract class CartItemBinding extends ViewDataBinding {

    public final MaterialTextView titleText, subtitleText;
    public final Guideline guidelineStart, guidelineEnd;
    public final AppCompatImageView iconView, removeIcon;
    public final MaterialTextView priceText;
    /**
     * A custom text view type from the app's own package, not a platform widget.
     */
    public final StrikeThuAppCompatTextView strikeThroughPrice;

    public final AppCompatCheckBox selectCheckBox;
    public final MaterialTextView quantityText;
    /**
     * Holds a nested binding rather than a view, so the included layout's views are reached
     * through that binding's own fields.
     */
    public final ToolbarBinding includedSelection;

    /**
     * The argument order fixes the field assignment: strikeThughPrice lands in strikeThroughPrice
     * and toolbarInclude in includedSelection. Callers must pass the two MaterialTextView title
     * arguments in order, because a swap compiles and runs without error.
     */
    protected CartItemBinding(Object paramObject, View paramView, int paramInt, MaterialTextView titleText, MaterialTextView subtitleText, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView iconView, AppCompatImageView removeIcon, MaterialTextView priceText, StrikeThuAppCompatTextView strikeThughPrice, AppCompatCheckBox selectCheckBox, MaterialTextView quantityText, ToolbarBinding toolbarInclude) {
        super(paramObject, paramView, paramInt);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.iconView = iconView;
        this.removeIcon = removeIcon;
        this.priceText = priceText;
        this.strikeThroughPrice = strikeThughPrice;
        this.selectCheckBox = selectCheckBox;
        this.quantityText = quantityText;
        this.includedSelection = toolbarInclude;
    }
}
