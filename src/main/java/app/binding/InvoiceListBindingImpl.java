/*
 * Binds a list layout made of a switch, a card, two guidelines, a recycler and two add buttons,
 * all found by id, with no included layouts and no bound expressions. The public constructor maps
 * the view tree into eight slots, and the private one passes seven of those views plus the root to
 * CardSwitchListBinding. The dirty flag only records that a rebind was requested: executeBindings
 * clears it and binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InvoiceListBindingImpl extends CardSwitchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indices into the mapped array. Slot 0 is left for the root
        // ConstraintLayout, which is passed to super from bindings[0].
        sViewsWithIds.put(dominos.main.R.id.toggleInvoiceBtn, 1);
        sViewsWithIds.put(dominos.main.R.id.invoiceCard, 2);
        sViewsWithIds.put(dominos.main.R.id.gl_50_vertical, 3);
        sViewsWithIds.put(dominos.main.R.id.gl_66_vertical, 4);
        sViewsWithIds.put(dominos.main.R.id.invoicesRecycler, 5);
        sViewsWithIds.put(dominos.main.R.id.addInvoiceBtn, 6);
        sViewsWithIds.put(dominos.main.R.id.addInvoiceBtnNoList, 7);
    }

    public InvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        // rootLayout is not declared in this class; it is the superclass field filled from
        // bindings[0] during the super call, so it can only be used after that call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
