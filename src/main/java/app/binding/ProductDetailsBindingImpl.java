/*
 * Binds a product detail layout made of a rounded card root, a content layout, a footer layout and
 * three included layouts, and keeps the three included bindings in step with itself. mapBindings
 * fills sixteen slots. The private constructor hands most of them to ProductDetailsBinding, then
 * registers productPriceCard, body and layoutEdit as contained bindings and clears the tags on its
 * own three layouts. invalidateAll, hasPendingBindings and executeBindings each deal with this
 * binding's flag first and then with body, productPriceCard and layoutEdit, in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductDetailsBindingImpl extends ProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the content layout, holds two includes of the same view_add_to_basket_btn
        // layout. They are bound into slots 4 and 5, and the constructor casts both to
        // CardWithButtonBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_add_to_basket_btn", "view_add_to_basket_btn"},
            new int[] {4, 5},
            new int[] {dominos.main.R.layout.view_add_to_basket_btn,
                dominos.main.R.layout.view_add_to_basket_btn});
        // Slot 2, the footer layout, holds the content_product_details include, which is bound
        // into slot 3 and cast to AutofitListBinding.
        sIncludes.setIncludes(2, 
            new String[] {"content_product_details"},
            new int[] {3},
            new int[] {dominos.main.R.layout.content_product_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dominos.main.R.id.gl_02_vertical, 6);
        sViewsWithIds.put(dominos.main.R.id.gl_98_vertical, 7);
        sViewsWithIds.put(dominos.main.R.id.rootLayout, 8);
        sViewsWithIds.put(dominos.main.R.id.appBarScrollView, 9);
        sViewsWithIds.put(dominos.main.R.id.appBar, 10);
        sViewsWithIds.put(dominos.main.R.id.collapsingLayout, 11);
        sViewsWithIds.put(dominos.main.R.id.productImageHalf, 12);
        sViewsWithIds.put(dominos.main.R.id.productImage, 13);
        sViewsWithIds.put(dominos.main.R.id.closeBtn, 14);
        sViewsWithIds.put(dominos.main.R.id.btnBarrierTop, 15);
    }
    // views
    @NonNull
    private final com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView roundedCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public ProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is passed as the local field count. invalidateAll later sets 0x8, which is bit 3
        // alone, leaving bits 0 to 2 clear.
        super(bindingComponent, root, 3
            , (app.binding.CardWithButtonBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (app.binding.AutofitListBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (app.binding.CardWithButtonBinding) bindings[5]
            );
        // These are superclass fields assigned during the super call, so they can only be
        // registered as contained bindings after it returns.
        setContainedBinding(this.productPriceCard);
        setContainedBinding(this.body);
        // Slots 0, 1 and 2 are the root card and the two layouts that hold the includes. They are
        // kept here because the superclass does not take them.
        this.roundedCard = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        this.roundedCard.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        setContainedBinding(this.layoutEdit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        body.invalidateAll();
        productPriceCard.invalidateAll();
        layoutEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first binding with pending work. They return false only when this
        // binding's flags and all three included bindings are clear.
        if (body.hasPendingBindings()) {
            return true;
        }
        if (productPriceCard.hasPendingBindings()) {
            return true;
        }
        if (layoutEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included bindings run, so an
            // invalidate made during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(body);
        executeBindingsOn(productPriceCard);
        executeBindingsOn(layoutEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
