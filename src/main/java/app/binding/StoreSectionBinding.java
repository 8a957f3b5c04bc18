/*
 * Binds a store list item that has a section title block and a store card with title, second
 * title, subtitle, pin and arrow images. mapBindings fills a nine-slot array from eight ids plus
 * the root. The private constructor passes slots 1 to 8 to the superclass and keeps slot 0 as this
 * class's rootLayout. The dirty flag follows the same cycle as the other bindings here:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it under the object's lock.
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

public class StoreSectionBinding extends ListItemStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Held here because the superclass constructor gets no root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // The section title container and its text take slots 1 and 2, before the store card
        // views.
        viewIds.put(R.id.sectionTitleContainer, 1);
        viewIds.put(R.id.sectionTitleText, 2);
        viewIds.put(R.id.storeContainer, 3);
        viewIds.put(R.id.titleText, 4);
        viewIds.put(R.id.secondTitleText, 5);
        viewIds.put(R.id.pinImage, 6);
        viewIds.put(R.id.subTitleText, 7);
        viewIds.put(R.id.arrowImage, 8);
    }

    public StoreSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 equals the highest slot index, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private StoreSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // arrowImage (slot 8) comes first and titleText (slot 4) comes last; the casts must match
        // the view types in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6], (MaterialTextView) bindings[5], (ConstraintLayout) bindings[1],
                (MaterialTextView) bindings[2], (MaterialCardView) bindings[3], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every field is set, so the first rebind sees a complete object.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view values are pushed.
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
            // Set before requestRebind, so hasPendingBindings is true until the rebind runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
