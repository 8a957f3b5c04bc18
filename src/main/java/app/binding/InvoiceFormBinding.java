/*
 * Binds an invoice form layout of guidelines, input layouts and edit fields, with no data
 * expressions, and hands the views to AddressFormBinding3. The public constructor runs mapBindings
 * over the root, and the private one casts each array slot to the type the superclass expects.
 * invalidateAll then marks the binding dirty and requests a rebind, and executeBindings answers
 * that rebind by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dominos.main.R;

public class InvoiceFormBinding extends AddressFormBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve IDs take slots 1 to 12: two guidelines, then the input layouts and edit fields; slot
     * 0 stays for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_50_vertical, 1);
        sViewsWithIds.put(R.id.gl_66_vertical, 2);
        sViewsWithIds.put(R.id.invoiceCompanyInput, 3);
        sViewsWithIds.put(R.id.invoiceCompanyEdt, 4);
        sViewsWithIds.put(R.id.invoiceVatInput, 5);
        sViewsWithIds.put(R.id.invoiceVatEdt, 6);
        sViewsWithIds.put(R.id.invoiceTaxInput, 7);
        sViewsWithIds.put(R.id.invoiceTaxEdt, 8);
        sViewsWithIds.put(R.id.invoiceActivityInput, 9);
        sViewsWithIds.put(R.id.invoiceStreetNameEdt, 10);
        sViewsWithIds.put(R.id.invoiceCityInput, 11);
        sViewsWithIds.put(R.id.invoiceCityEdt, 12);
    }
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public InvoiceFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus the twelve mapped IDs; any slot whose view is not found in the
        // layout stays null in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvoiceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 9 comes third
        // and slot 12 fourth. Moving an entry in sViewsWithIds therefore means updating the
        // matching cast here.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (TextInputLayout) bindings[9]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag ties the root view to
        // this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no expressions or local
                // fields to track.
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
}
