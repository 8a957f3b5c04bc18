/*
 * Concrete binding of a NestedScrollView layout that embeds three included layouts inside a
 * ConstraintLayout, feeding them and six identified views to the AutofitRecyclerBinding
 * constructor. The constructor links each included binding as contained in this one. The flag
 * methods cascade: executing, checking for pending work and invalidating each act on this
 * binding's flags first and then on the three included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ProductSizeSelectionBindingImpl extends AutofitRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 11 slots. setIncludes then states that the three layouts included in the
        // view at slot 1 fill slots 2, 3 and 4, pairing names, slots and layout IDs by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // content_product_selection appears twice, so slots 3 and 4 both hold a
        // ViewBasketBtnBinding, as the constructor casts show.
        sIncludes.setIncludes(1
            , new String[] {"content_dough_selection", "content_product_selection", "content_product_selection"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.content_dough_selection, R.layout.content_product_selection, R.layout.content_product_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 5);
        sViewsWithIds.put(R.id.gl_95_vertical, 6);
        sViewsWithIds.put(R.id.infoContainer, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.sizeRecycler, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ProductSizeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the container at 1, the included bindings at 2 to 4 and the
        // six IDs at 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductSizeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared, and invalidateAll() uses 0x8, the bit just above those three slots.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (ViewBasketBtnBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (DropDownItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ViewBasketBtnBinding) bindings[4]
            , (com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // setContainedBinding registers an included binding as a child of this one. All three are
        // registered before invalidateAll, which calls into them.
        setContainedBinding(headerButton);
        setContainedBinding(emptyState);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(footerButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared before the included bindings run, so an invalidation made while
        // they execute sets the flags again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(headerButton);
        ViewDataBinding.executeBindingsOn(footerButton);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The children are asked only when this binding's own flags are clear, and the first
        // pending child ends the check.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (headerButton.hasPendingBindings()) {
            return true;
        }
        if (footerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating also marks every included binding dirty before requestRebind() runs.
        emptyState.invalidateAll();
        headerButton.invalidateAll();
        footerButton.invalidateAll();
        requestRebind();
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll call overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
