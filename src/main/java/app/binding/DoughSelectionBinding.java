/*
 * Binds the dough selection screen: an info block, an inline block with a get-it button, size and
 * materials recyclers, guidelines, and the included content_dough_selection layout held as
 * productSizesAndPans. The constructor fills a fifteen-slot array, hands the views to
 * AutofitListBinding, registers the included binding as contained, and then invalidates both.
 * Rebinding and the pending check pass from this binding into productSizesAndPans, so a caller
 * only needs to drive this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

import dominos.main.R;

public class DoughSelectionBinding extends AutofitListBinding {

    /**
     * Fifteen slots match the mapBindings count: slot 0 is the root, slot 1 is the include, and
     * slots 2 to 14 are the IDs below.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        // The include is declared on the root (index 0) and lands in slot 1, which the constructor
        // casts to DropDownItemBinding.
        bindingIncludes.setIncludes(0, new String[]{"content_dough_selection"}, new int[]{1}, new int[]{R.layout.content_dough_selection});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_05_vertical, 2);
        viewIdMap.put(R.id.gl_95_vertical, 3);
        viewIdMap.put(R.id.infoContainer, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.description, 6);
        viewIdMap.put(R.id.inlineContainer, 7);
        viewIdMap.put(R.id.gl_15_vertical, 8);
        viewIdMap.put(R.id.gl_60_vertical, 9);
        viewIdMap.put(R.id.inlineTitle, 10);
        viewIdMap.put(R.id.inlineDescription, 11);
        viewIdMap.put(R.id.getItButton, 12);
        viewIdMap.put(R.id.sizeRecycler, 13);
        viewIdMap.put(R.id.materialsRecycler, 14);
    }

    public DoughSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, bindingIncludes, viewIdMap));
    }

    private DoughSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not in slot order: description (slot 6)
        // comes first and getItButton (slot 12) second, and the root ConstraintLayout in slot 0
        // becomes emptyLayout.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6], (MaterialButton) bindings[12], (Guideline) bindings[2], (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (DropDownItemBinding) bindings[1], (RecyclerView) bindings[14], (ConstraintLayout) bindings[0], (AutofitRecyclerView) bindings[13], (AppCompatTextView) bindings[5]);
        setContainedBinding(this.productSizesAndPans);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the pending bindings of productSizesAndPans after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(this.productSizesAndPans);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2L with one local field declared, and also marks productSizesAndPans below, so
            // both report pending work.
            this.dirtyFlags = 2L;
        }
        this.productSizesAndPans.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flag is zero, so a pending child still
        // reports work.
        if (this.productSizesAndPans.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
