/*
 * Gives callers the product details dialog's views as public final fields, which the constructor
 * sets once. inflate builds an instance from fragment_product_details_dialog through
 * ViewDataBinding.inflateInternal, which returns the concrete binding registered for that layout.
 * productPriceCard, body and layoutEdit are nested bindings of included layouts whose views are
 * reached through them; the other fields are views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dominos.main.R;

/**
 * Binds the product details dialog.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {

    /**
     * productPriceCard and layoutEdit have the same binding type, so which card is which depends
     * only on the argument order the subclass uses.
     */
    public final CardWithButtonBinding productPriceCard;
    public final AppBarLayout appBar;
    public final NestedScrollView scroll;
    public final Barrier btnBarrierTop;
    public final FloatingActionButton dismiss;
    public final CollapsingToolbarLayout collapsingLayout;
    public final Guideline gl02Vertical;
    public final Guideline gl98Vertical;
    public final AutofitListBinding body;
    public final AppCompatImageView iconPos;
    public final AppCompatImageView productImageNegative;
    public final CoordinatorLayout rootLayout;
    public final CardWithButtonBinding layoutEdit;

    /**
     * Parameters are positional: besides the two cards, the two guidelines and the two image views
     * share types, so a swapped argument compiles but binds the wrong view.
     */
    protected ProductDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            CardWithButtonBinding productPriceCard,
            AppBarLayout appBar,
            NestedScrollView scroll,
            Barrier btnBarrierTop,
            FloatingActionButton dismiss,
            CollapsingToolbarLayout collapsingLayout,
            Guideline gl02Vertical,
            Guideline gl98Vertical,
            AutofitListBinding body,
            AppCompatImageView iconPos,
            AppCompatImageView productImageNegative,
            CoordinatorLayout rootLayout,
            CardWithButtonBinding layoutEdit) {
        super(bindingComponent, root, localFieldCount);
        this.productPriceCard = productPriceCard;
        this.appBar = appBar;
        this.scroll = scroll;
        this.btnBarrierTop = btnBarrierTop;
        this.dismiss = dismiss;
        this.collapsingLayout = collapsingLayout;
        this.gl02Vertical = gl02Vertical;
        this.gl98Vertical = gl98Vertical;
        this.body = body;
        this.iconPos = iconPos;
        this.productImageNegative = productImageNegative;
        this.rootLayout = rootLayout;
        this.layoutEdit = layoutEdit;
    }

    /**
     * The default component is fetched but its value is unused, and null is passed as the
     * component.
     */
    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root supplies the layout params, and it becomes the parent only when attachToRoot is true.
     */
    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details_dialog, root, attachToRoot, component);
    }
}
