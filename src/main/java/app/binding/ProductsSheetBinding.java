/*
 * Binds a sheet layout to the fields of ProductListDialogBinding: a title, a cancel button, a
 * barrier under the header and a products list. The root is a RoundedTopMaterialCardView kept in
 * its own field, and the six other mapped views go to the superclass. invalidateAll() marks the
 * binding dirty and schedules a rebind, executeBindings() clears the mark, and
 * hasPendingBindings() reports whether a rebind is outstanding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class ProductsSheetBinding extends ProductListDialogBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap;
    private final RoundedTopMaterialCardView rootCard;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_10_vertical, 1);
        viewIdMap.put(R.id.gl_90_vertical, 2);
        viewIdMap.put(R.id.headerTitle, 3);
        viewIdMap.put(R.id.headerCancelButton, 4);
        viewIdMap.put(R.id.headerBottomBarrier, 5);
        viewIdMap.put(R.id.productsRecycler, 6);
    }

    public ProductsSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card plus the six IDs mapped above. For example, productsRecycler
        // in slot 6 becomes the last superclass argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewIdMap));
    }

    private ProductsSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,   0, (Guideline) bindings[1], (Guideline) bindings[2], (Barrier) bindings[5], (AppCompatImageButton) bindings[4], (MaterialTextView) bindings[3], (RecyclerView) bindings[6]);
        this.rootCard = (RoundedTopMaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs after the scheduled rebind; with nothing bound, it only resets the flag to
            // zero.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings() use to write it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
