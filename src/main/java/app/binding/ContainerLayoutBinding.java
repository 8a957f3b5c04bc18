/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. No ids are listed, so
 * mapBindings fills a one-slot array whose slot 0 is the root. The dirty flag cycle is the same as
 * in the other bindings here: invalidateAll sets 1 and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerLayoutBinding extends PlainViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view besides the root needs a slot.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ContainerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 leaves room only for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    private ContainerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so the root is stored in this class's own private field
        // instead.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Comes last, so the first rebind is scheduled only after rootLayout is assigned.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
