/*
 * Binds a tips card layout with a title, a subtitle, a face view, an image, a card and a tips
 * recycler. mapBindings fills a seven-slot array from six ids plus the root. The private
 * constructor passes all seven slots, root included, to the superclass. This class keeps only the
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * setting any view values, and hasPendingBindings reports whether it is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class TipsCardBinding extends RecyclerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Pending-rebind mask: -1 while constructing, 1 after invalidateAll, 0 after executeBindings.
     */
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Slots 1 to 6 hold the listed views; slot 0 is the root ConstraintLayout.
        viewIds.put(R.id.tipsTitle, 1);
        viewIds.put(R.id.faceImage, 2);
        viewIds.put(R.id.tipCard, 3);
        viewIds.put(R.id.tipsImage, 4);
        viewIds.put(R.id.tipsRecycler, 5);
        viewIds.put(R.id.tipsSubTitle, 6);
    }

    public TipsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 equals the highest slot index, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private TipsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // faceImage in slot 2 is passed as a plain View, so any view type in the layout fits; the
        // other casts must match the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[2], (MaterialCardView) bindings[3],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        // rootLayout is the inherited field that the super call received from slot 0, so that call
        // must come first.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after the root tag is cleared, so the first rebind is scheduled on a fully built
        // binding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; the views keep whatever the layout set.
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
