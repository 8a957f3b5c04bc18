/*
 * Binds the address info card layout by mapping the views of an inflated root into typed fields
 * and tracking one dirty flag. The public constructor walks the view tree once with mapBindings
 * into a six-slot array, and the private constructor hands slots 0 to 5 to the superclass as typed
 * views. invalidateAll sets the flag and requests a rebind. executeBindings only clears the flag
 * because it pushes no values into views, and hasPendingBindings reports whether the flag is still
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class AddressInfoCardBinding extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Pending-rebind mask: -1 while the constructor runs, 1 after invalidateAll and 0 once
     * executeBindings has run; every access is under the object's lock.
     */
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Slot 0 is reserved for the tagged root layout, so the id slots start at 1; the cast of
        // each slot in the private constructor must match the index given here.
        viewIds.put(R.id.infoCard, 1);
        viewIds.put(R.id.addressName, 2);
        viewIds.put(R.id.userInfo, 3);
        viewIds.put(R.id.comments, 4);
        viewIds.put(R.id.editBtn, 5);
    }

    public AddressInfoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers root slot 0 plus the five ids (1 to 5) in viewIds; a smaller size
        // would leave no slot for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private AddressInfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; for example,
        // addressName (slot 2) comes first and the root ConstraintLayout (slot 0) is second to
        // last.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4], (AppCompatImageView) bindings[5], (MaterialCardView) bindings[1],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3]);
        this.dirtyFlags = -1L;
        // rootLayout is the superclass field filled from slot 0, so it can only be touched after
        // super returns; clearing its tag removes the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last, once every field is assigned, so the first rebind it schedules sees a fully
        // built binding.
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
