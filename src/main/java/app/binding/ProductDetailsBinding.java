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

    public final CardWithButtonBinding addToBasketBtn;
    public final AppBarLayout appBar;
    public final NestedScrollView scroll;
    public final Barrier btnBarrierTop;
    public final FloatingActionButton closeBtn;
    public final CollapsingToolbarLayout collapsingLayout;
    public final Guideline gl02Vertical;
    public final Guideline gl98Vertical;
    public final AutofitListBinding body;
    public final AppCompatImageView productImage;
    public final AppCompatImageView productImageHalf;
    public final CoordinatorLayout rootLayout;
    public final CardWithButtonBinding addToBasketBtnSecondary;

    protected ProductDetailsBinding(Object bindingComponent, View root, int localFieldCount,
            CardWithButtonBinding addToBasketBtn,
            AppBarLayout appBar,
            NestedScrollView scroll,
            Barrier btnBarrierTop,
            FloatingActionButton closeBtn,
            CollapsingToolbarLayout collapsingLayout,
            Guideline gl02Vertical,
            Guideline gl98Vertical,
            AutofitListBinding body,
            AppCompatImageView productImage,
            AppCompatImageView productImageHalf,
            CoordinatorLayout rootLayout,
            CardWithButtonBinding addToBasketBtnSecondary) {
        super(bindingComponent, root, localFieldCount);
        this.addToBasketBtn = addToBasketBtn;
        this.appBar = appBar;
        this.scroll = scroll;
        this.btnBarrierTop = btnBarrierTop;
        this.closeBtn = closeBtn;
        this.collapsingLayout = collapsingLayout;
        this.gl02Vertical = gl02Vertical;
        this.gl98Vertical = gl98Vertical;
        this.body = body;
        this.productImage = productImage;
        this.productImageHalf = productImageHalf;
        this.rootLayout = rootLayout;
        this.addToBasketBtnSecondary = addToBasketBtnSecondary;
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details_dialog, root, attachToRoot, component);
    }
}
