/*
 * Declares the typed view fields for a layout holding a title, a subtitle, an autofit recycler, an
 * empty-state view and header and footer buttons, for a concrete subclass to fill. The constructor
 * stores each view or nested binding once in a final field and passes the binding component, root
 * and local field count up to ViewDataBinding. There is no inflate method here, so instances come
 * only from a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public abstract class AutofitRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    /**
     * A nested binding, not a plain view; headerButton and footerButton share the type
     * ViewBasketBtnBinding, so the same button layout is used twice.
     */
    @NonNull
    public final ViewBasketBtnBinding headerButton;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Also a nested binding, held as a DropDownItemBinding rather than as a view.
     */
    @NonNull
    public final DropDownItemBinding emptyState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ViewBasketBtnBinding footerButton;
    @NonNull
    public final AutofitRecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleText;

    protected AutofitRecyclerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
            ViewBasketBtnBinding headerButton, Guideline startGuideline, Guideline endGuideline,
            ConstraintLayout contentLayout, DropDownItemBinding emptyState, ConstraintLayout rootLayout,
            ViewBasketBtnBinding footerButton, AutofitRecyclerView recyclerView, AppCompatTextView subtitleText) {

        // localFieldCount tells ViewDataBinding how many observable fields it tracks, so it must
        // match what the concrete subclass passes.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerButton = headerButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.footerButton = footerButton;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }
}
