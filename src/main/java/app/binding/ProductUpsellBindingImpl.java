/*
 * Fills UpsellBinding's fields for a ConstraintLayout with a close button, product image, title,
 * description and a get-it button. mapBindings walks the root and fills six slots using the ID
 * table. The private constructor casts slots 1 to 5 into the superclass and keeps slot 0 as the
 * root. Construction ends with invalidateAll, which queues one bind pass that only clears the
 * dirty flag.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class ProductUpsellBindingImpl extends UpsellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * IDs map to slots 1 to 5; slot 0 is reserved for the root.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.closeBtn, 1);
        viewIds.put(R.id.productImage, 2);
        viewIds.put(R.id.productTitle, 3);
        viewIds.put(R.id.productDescription, 4);
        viewIds.put(R.id.getItButton, 5);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProductUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private ProductUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is close, get it, description, image, title, so slots are passed as
        // 1, 5, 4, 2, 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Lets the root view return this binding when looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until the queued pass runs.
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
            mDirtyFlags = 0;
        }
    }
}
