/*
 * Binds a card whose only content is the included content_product_checkout layout, which the
 * superclass exposes as productCheckoutContainer. The constructor registers that child with
 * setContainedBinding so the two act as one unit. Invalidating this binding also invalidates the
 * child, executing this binding runs the child's bindings, and pending work in either one makes
 * hasPendingBindings() true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class CheckoutBinding extends ProductCheckoutItemBinding {

    /**
     * Two slots: the root card at index 0 and the included layout at index 1, so bindings[1]
     * arrives as the child binding.
     */
    private static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewIdMap;
    private final MaterialCardView rootCard;
    private long dirtyFlags = -1L;

    static {
        bindingIncludes.setIncludes(0, new String[]{"content_product_checkout"}, new int[]{1}, new int[]{R.layout.content_product_checkout});
        // No plain views are mapped by ID; every slot is filled from the include table.
        viewIdMap = null;
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingIncludes, viewIdMap));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CartItemBinding) bindings[1]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setContainedBinding(this.productCheckoutContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.productCheckoutContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is nonzero, so the binding reports pending work until executeBindings() resets it
            // to 0.
            this.dirtyFlags = 2L;
        }
        this.productCheckoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after this lock is released, so the lock is never held while
        // calling productCheckoutContainer.hasPendingBindings().
        if (this.productCheckoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
