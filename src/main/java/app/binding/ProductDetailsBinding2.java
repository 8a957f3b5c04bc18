/*
 * Binds the half-and-half details dialog, whose layout nests three included layouts inside two
 * containers. The static block tells mapBindings that container slot 1 includes the add-to-basket
 * and unavailable layouts at slots 4 and 5, and that container slot 2 includes the details content
 * at slot 3. Plain ids fill slots 6 to 13. Each lifecycle method handles its own dirty flags first
 * and then forwards to the three child bindings, so a rebind or invalidation reaches every
 * included section.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class ProductDetailsBinding2 extends HalfAndHalfDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsToIndex;
    private final ConstraintLayout addToBasketContainer;
    private final ConstraintLayout basketUnavailableContainer;
    private long dirtyFlags = -1L;
    private final RoundedTopMaterialCardView roundedCard;
    static {
        // 14 is the total slot count: the root at 0, two containers, three included bindings and
        // eight id-mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[]{"view_add_to_basket_btn", "view_basket_unavailable"}, new int[]{4, 5}, new int[]{
                R.layout.view_add_to_basket_btn,
                R.layout.view_basket_unavailable
        });
        includedLayouts.setIncludes(2, new String[]{"content_half_and_half_details"}, new int[]{3}, new int[]{
                R.layout.content_half_and_half_details
        });
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.gl_05_vertical, 6);
        viewIdsToIndex.put(R.id.gl_95_vertical, 7);
        viewIdsToIndex.put(R.id.rootLayout, 8);
        viewIdsToIndex.put(R.id.appBar, 9);
        viewIdsToIndex.put(R.id.collapsingLayout, 10);
        viewIdsToIndex.put(R.id.productImage, 11);
        viewIdsToIndex.put(R.id.closeBtn, 12);
        viewIdsToIndex.put(R.id.btnBarrierTop, 13);
    }
    public ProductDetailsBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, includedLayouts, viewIdsToIndex));
    }

    private ProductDetailsBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // localFieldCount 3 sizes the observable-field tracking in ViewDataBinding. The casts must
        // match the HalfAndHalfDialogBinding parameter order, and slots 3, 4 and 5 hold child
        // bindings rather than views.
        super(_bindingComponent, _root, 3, (CardWithButtonBinding) _bindings[4], (AppBarLayout) _bindings[9], (Barrier) _bindings[13], (FloatingActionButton) _bindings[12], (CollapsingToolbarLayout) _bindings[10], (Guideline) _bindings[6], (Guideline) _bindings[7], (AutofitRecyclerBinding) _bindings[3], (AppCompatImageView) _bindings[11], (CoordinatorLayout) _bindings[8], (ProductCardBinding3) _bindings[5]);
        // setContainedBinding marks this binding as the child's container, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(includedBinding);
        setContainedBinding(footerBinding);
        // Slots 0, 1 and 2 were found through binding tags, so each tag is cleared after the view
        // is kept.
        this.roundedCard = (RoundedTopMaterialCardView) _bindings[0];
        this.roundedCard.setTag(null);
        this.addToBasketContainer = (ConstraintLayout) _bindings[1];
        this.addToBasketContainer.setTag(null);
        this.basketUnavailableContainer = (ConstraintLayout) _bindings[2];
        this.basketUnavailableContainer.setTag(null);
        setContainedBinding(buttonBarBinding);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The children execute after this binding's flags are cleared, in footer, included, button
        // bar order. Only the children do work here, since this class applies no values itself.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.buttonBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are checked first; after that, the first dirty child ends the
        // search with true.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 (1 << 3), the first bit above the three local fields declared in the
            // constructor.
            this.dirtyFlags = 8L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty too.
        this.footerBinding.invalidateAll();
        this.includedBinding.invalidateAll();
        this.buttonBarBinding.invalidateAll();
        requestRebind();
    }
}
