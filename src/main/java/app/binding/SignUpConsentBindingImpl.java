/*
 * Supplies SignUpConsentBinding's views for the consent row layout. mapBindings fills six slots
 * from the root. Slot 0 is the row root, kept here. Slots 1 to 5 are the consent container,
 * guideline, description, switch and error title, cast and passed in the superclass's own order.
 * No data expressions are bound, so the dirty flag only records that the queued pass has not run
 * yet.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class SignUpConsentBindingImpl extends SignUpConsentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.consentContainer, 1);
        viewIds.put(R.id.guideline_V85, 2);
        viewIds.put(R.id.consentDesc, 3);
        viewIds.put(R.id.consentSwitch, 4);
        viewIds.put(R.id.consentErrorTitle, 5);
    }
    private long mDirtyFlags = -1L;
    /**
     * The row root, separate from the consentContainer in slot 1.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SignUpConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private SignUpConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is container, description, error title, switch, guideline, so slots
        // are passed as 1, 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing else to bind, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
