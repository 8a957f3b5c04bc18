package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

/**
 * Abstract holder for a list screen that uses both a RecyclerView and an AutofitRecyclerView. It
 * has no inflate helpers, so a concrete subclass supplies everything.
 */
public abstract class AutofitListBinding extends ViewDataBinding {
    @NonNull
    public final AutofitRecyclerView autofitList;
    @NonNull
    public final AppCompatTextView titleText, subtitleText, priceText, footerText;
    /**
     * This is a nested binding object, not a view; its own views are reached through it.
     */
    @NonNull
    public final DropDownItemBinding quantityBinding;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ConstraintLayout topLayout, bottomLayout, emptyLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final Guideline guidelineTop, guidelineMiddle, guidelineBottom, guidelineEnd;

    /**
     * There are sixteen positional arguments. Four AppCompatTextViews, four Guidelines and three
     * ConstraintLayouts share types, so a swapped pair compiles silently. The order also differs
     * from the field declarations.
     */
    protected AutofitListBinding(final Object bindingComponent,
                                 final View root,
                                 final int localFieldCount,
                                 final AppCompatTextView titleText,
                                 final MaterialButton actionButton,
                                 final Guideline guidelineTop, final Guideline guidelineMiddle, final Guideline guidelineBottom, final Guideline guidelineEnd,
                                 final ConstraintLayout topLayout, final ConstraintLayout bottomLayout,
                                 final AppCompatTextView subtitleText, final AppCompatTextView priceText,
                                 final DropDownItemBinding quantityBinding,
                                 final RecyclerView listView,
                                 final ConstraintLayout emptyLayout,
                                 final AutofitRecyclerView autofitList,
                                 final AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityBinding = quantityBinding;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.autofitList = autofitList;
        this.footerText = footerText;
    }
}
