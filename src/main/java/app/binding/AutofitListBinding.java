/*
 * Holds final, non-null references to the views of one layout so callers reach them as fields
 * instead of looking them up by id. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one unchanged; this class does no inflation and binds
 * no data. Several fields share one declaration per view type, so the constructor's parameter
 * order, not the declaration order, decides which view lands in which field.
 */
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

public abstract class AutofitListBinding extends ViewDataBinding {
    @NonNull
    public final AutofitRecyclerView sizesRecycler;
    @NonNull
    public final AppCompatTextView labelDescription, inlineDescription, titleUpSell, labelProduct;
    /**
     * Typed as DropDownItemBinding rather than as a view, so what it covers is reached through
     * that object's own members.
     */
    @NonNull
    public final DropDownItemBinding productSizesAndPans;
    @NonNull
    public final MaterialButton buttonAdd;
    @NonNull
    public final ConstraintLayout layoutOrder, recyclerUpSell, emptyLayout;
    @NonNull
    public final RecyclerView toppings;
    @NonNull
    public final Guideline guidelineTop, guidelineMiddle, guidelineBottom, guidelineEnd;

    /**
     * The parameters interleave view types in an order unlike the field declarations
     * (labelDescription first, labelProduct last). Swapping two arguments of the same type, such
     * as the AppCompatTextView ones, still compiles but stores the wrong view in each field.
     */
    protected AutofitListBinding(final Object bindingComponent,
                                 final View root,
                                 final int localFieldCount,
                                 final AppCompatTextView labelDescription,
                                 final MaterialButton buttonAdd,
                                 final Guideline guidelineTop, final Guideline guidelineMiddle, final Guideline guidelineBottom, final Guideline guidelineEnd,
                                 final ConstraintLayout layoutOrder, final ConstraintLayout recyclerUpSell,
                                 final AppCompatTextView inlineDescription, final AppCompatTextView titleUpSell,
                                 final DropDownItemBinding productSizesAndPans,
                                 final RecyclerView toppings,
                                 final ConstraintLayout emptyLayout,
                                 final AutofitRecyclerView sizesRecycler,
                                 final AppCompatTextView labelProduct) {
        // Java requires the superclass call first; it receives the root view and localFieldCount
        // before any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.labelDescription = labelDescription;
        this.buttonAdd = buttonAdd;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.layoutOrder = layoutOrder;
        this.recyclerUpSell = recyclerUpSell;
        this.inlineDescription = inlineDescription;
        this.titleUpSell = titleUpSell;
        this.productSizesAndPans = productSizesAndPans;
        this.toppings = toppings;
        this.emptyLayout = emptyLayout;
        this.sizesRecycler = sizesRecycler;
        this.labelProduct = labelProduct;
    }
}
