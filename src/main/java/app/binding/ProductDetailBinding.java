/*
 * Concrete CartItemBinding for a layout that includes a view_quantity layout. The constructor maps
 * twelve slots (the root, the included binding and ten views), passes them to the superclass, then
 * registers the included binding as a child. Pending state covers both: invalidateAll marks this
 * binding and invalidates the child, hasPendingBindings checks this flag and then the child, and
 * executeBindings clears the flag and then runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.StrikeThuAppCompatTextView;

import dominos.main.R;

public class ProductDetailBinding extends CartItemBinding {
    @NonNull
    private static final IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(12);
        // Declares that slot 0, the root, contains one include inflated from
        // R.layout.view_quantity whose binding goes to slot 1; mapBindings uses this to place a
        // binding object there rather than a plain view.
        INCLUDES.setIncludes(0, new String[]{"view_quantity"}, new int[]{1}, new int[]{R.layout.view_quantity});
        VIEW_IDS = new SparseIntArray();
        // Plain views take slots 2 to 11, after the root at 0 and the include at 1.
        VIEW_IDS.put(R.id.gl_28_vertical, 2);
        VIEW_IDS.put(R.id.gl_66_vertical, 3);
        VIEW_IDS.put(R.id.imageHalf, 4);
        VIEW_IDS.put(R.id.image, 5);
        VIEW_IDS.put(R.id.name, 6);
        VIEW_IDS.put(R.id.doughDescription, 7);
        VIEW_IDS.put(R.id.description, 8);
        VIEW_IDS.put(R.id.oldPrice, 9);
        VIEW_IDS.put(R.id.price, 10);
        VIEW_IDS.put(R.id.partyCutCheckbox, 11);
    }

    public ProductDetailBinding(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // The size 12 is root slot 0, include slot 1 and the ten views at slots 2 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ProductDetailBinding(final DataBindingComponent bindingComponent,
                                 final View root,
                                 final Object[] bindings) {
        // localFieldCount is 1 here, where the bindings without an include pass 0. Slot 1 is
        // passed as the included binding and slot 11 as the checkbox.
        super(bindingComponent, root, 1, (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7], (Guideline) bindings[2], (Guideline) bindings[3],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[6],
                (StrikeThuAppCompatTextView) bindings[9], (AppCompatCheckBox) bindings[11], (MaterialTextView) bindings[10],
                (ToolbarBinding) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so it is run from this binding's
        // passes through executeBindingsOn.
        this.setContainedBinding(this.includedSelection);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child runs after this binding's flag is cleared, so a single pass settles both.
        executeBindingsOn(this.includedSelection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if the child has any, even when this binding's own flag is 0.
        if (this.includedSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1; any non-zero value reads as pending in hasPendingBindings.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty and
        // executeBindingsOn rebinds it.
        this.includedSelection.invalidateAll();
        this.requestRebind();
    }
}
