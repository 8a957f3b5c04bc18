/*
 * Binds a donation list item with two mapped views: the root ConstraintLayout and the donationBtn
 * view. mapBindings fills a two-slot array. Slot 1 goes to the superclass as an AppCompatTextView,
 * and slot 0 is kept in this class's own rootLayout. The dirty flag is set and a rebind requested
 * by invalidateAll; executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class DonationButtonBinding extends ListItemDonationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Kept here, not in the superclass, because the superclass constructor takes only the button.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Index 1 is the first free slot after the root; the cast in the private constructor
        // depends on donationBtn being an AppCompatTextView.
        viewIds.put(R.id.donationBtn, 1);
    }

    public DonationButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers root slot 0 and the donationBtn slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    private DonationButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after both fields are set, so the scheduled rebind sees a complete object.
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
