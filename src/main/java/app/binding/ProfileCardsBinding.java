/*
 * Binds the profile cards fragment layout: a secure title, an empty-state block with an image,
 * text and arrow, and a container holding a card recycler and an add-card button. mapBindings
 * fills a 14-slot array from 13 ids plus the root. The private constructor passes slots 1 to 13 to
 * the superclass and keeps slot 0 as this class's rootLayout. Binding state is a single dirty flag
 * set by invalidateAll and cleared by executeBindings, which sets no view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProfileCardsBinding extends FragmentProfileCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Held here because the superclass constructor receives no root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Three guideline ids take the first slots after the root at 0; the others follow up to
        // 13.
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.gl_80_horizontal, 3);
        viewIds.put(R.id.secureTitle, 4);
        viewIds.put(R.id.profileNoCardsContainer, 5);
        viewIds.put(R.id.noCardsTitle, 6);
        viewIds.put(R.id.emptyCardImage, 7);
        viewIds.put(R.id.addCardHere, 8);
        viewIds.put(R.id.arrowImage, 9);
        viewIds.put(R.id.profileCardContainer, 10);
        viewIds.put(R.id.sunBoxTitle, 11);
        viewIds.put(R.id.profileCardRecycler, 12);
        viewIds.put(R.id.addNewCardButton, 13);
    }

    public ProfileCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 equals the highest slot index, 13, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }

    private ProfileCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. The two nulls
        // fill superclass view parameters for which this layout maps no id, so those superclass
        // fields hold null in this binding.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[8],
                (MaterialButton) bindings[13], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[7], (Guideline) bindings[1], null, (Guideline) bindings[3], null,
                (Guideline) bindings[2], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[10],
                (RecyclerView) bindings[12], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[11]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after rootLayout is set, so the scheduled rebind sees a complete object.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; this binding pushes no values into its views.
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
            // Sets the flag before requestRebind, so hasPendingBindings is true until the rebind
            // runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
