/*
 * Binds the invoice sheet: a card root wrapping a ConstraintLayout that includes content_invoice,
 * plus header, guideline, barrier, delete and save views. The public constructor has mapBindings
 * fill a 12-slot array from the view tree. The private constructor casts those slots into the
 * superclass, and the included layout's binding becomes the invoiceContent child. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's lock-guarded flags and then
 * forward to the child, so one pass on the sheet also binds the included content.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class InvoiceSheetBindingImpl extends InvoiceAddEditBinding  {

    /**
     * Slot 1, the inner ConstraintLayout, holds the content_invoice include, and its binding lands
     * in slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 0 to 2 are taken by the root, the include holder and the included binding, so
     * ID-mapped views start at 3.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(
            1, new String[] { "content_invoice"}, new int[] { 2}, new int[] { R.layout.content_invoice});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 3);
        viewIds.put(R.id.gl_50_vertical, 4);
        viewIds.put(R.id.gl_95_vertical, 5);
        viewIds.put(R.id.headerTitle, 6);
        viewIds.put(R.id.headerCancelButton, 7);
        viewIds.put(R.id.headerCancelButtonHidden, 8);
        viewIds.put(R.id.buttonsBarrier, 9);
        viewIds.put(R.id.deleteInvoiceBtn, 10);
        viewIds.put(R.id.saveInvoiceBtn, 11);
    }
    /**
     * Starts at -1 so every bit counts as dirty until the first invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView invoiceCard;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public InvoiceSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private InvoiceSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. Each cast assumes its slot holds that type,
        // e.g. slot 9 is the buttonsBarrier Barrier and slot 2 the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (AddressFormBinding3) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        // Registers the included binding as a child, so this binding's lifecycle owner and
        // settings carry down to it.
        this.setContainedBinding(this.invoiceContent);
        this.invoiceCard = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        this.invoiceCard.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so pending work in the included layout also
        // counts as pending here.
        if (invoiceContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 instead of OR-ing them. It then invalidates the child
            // before scheduling, so both are rebound in the next pass.
            mDirtyFlags = 0x2L;
        }
        invoiceContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, because this binding has no
        // expressions of its own.
        executeBindingsOn(invoiceContent);
    }
}
