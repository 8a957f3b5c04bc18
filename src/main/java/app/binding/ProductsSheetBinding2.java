/*
 * Binds a product list sheet whose root is a rounded-top card and whose other mapped views are two
 * guidelines, a header title, a cancel button, a barrier and a recycler. mapBindings fills a
 * 7-slot array, with the root in slot 0 and the ids in slots 1 to 6. The private constructor casts
 * those slots into the ProductListDialogBinding constructor. Binding execution only clears
 * dirtyFlags, since no values are applied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class ProductsSheetBinding2 extends ProductListDialogBinding {


    /**
     * Null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    private final RoundedTopMaterialCardView roundedCard;

    private long dirtyFlags = -1L;
    static {

        viewIdsToIndex.put(R.id.gl_10_vertical, 1);
        viewIdsToIndex.put(R.id.gl_90_vertical, 2);
        viewIdsToIndex.put(R.id.headerTitle, 3);
        viewIdsToIndex.put(R.id.headerCancelButton, 4);
        viewIdsToIndex.put(R.id.headerBottomBarrier, 5);
        viewIdsToIndex.put(R.id.productsRecycler, 6);
    }

    public ProductsSheetBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includedLayouts, viewIdsToIndex));
    }

    private ProductsSheetBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The argument order follows the superclass constructor, so the slots appear out of
        // sequence. A layout change to any of these view types breaks the matching cast.
        super(_bindingComponent, _root, 0, (Guideline) _bindings[1], (Guideline) _bindings[2], (Barrier) _bindings[5], (AppCompatImageButton) _bindings[4], (MaterialTextView) _bindings[3], (RecyclerView) _bindings[6]);

        this.roundedCard = (RoundedTopMaterialCardView) _bindings[0];
        // Clearing the root card's tag after mapping leaves it free; setRootTag then records this
        // binding on the root view for DataBindingUtil.getBinding.
        this.roundedCard.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
