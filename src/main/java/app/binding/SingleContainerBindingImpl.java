/*
 * Binds a layout that is a single ConstraintLayout with no other looked-up views, as a
 * PlainViewBinding. With no ID table, mapBindings fills a one-slot array holding only the root,
 * which is kept here.
 */
package app.binding;

import android.view.View;

public class SingleContainerBindingImpl extends PlainViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        // Null because no child view is looked up by ID.
        viewIds = null;
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public SingleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A single slot: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private SingleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views besides the root.
        super(bindingComponent, root, 0
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Queues a pass whose only effect is clearing the flag.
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
            mDirtyFlags = 0;
        }
    }
}
