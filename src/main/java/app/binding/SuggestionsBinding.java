/*
 * Concrete TitleListBinding for a three-slot layout: a root ConstraintLayout, a header text and a
 * suggestions list. The public constructor maps the slots with VIEW_IDS and the private one passes
 * them to the superclass. dirtyFlags follows the usual cycle: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SuggestionsBinding extends TitleListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.header, 1);
        // Together with the header id this gives slots 1 and 2, leaving slot 0 for the root.
        SuggestionsBinding.VIEW_IDS.put(R.id.suggestionsRecycler, 2);
    }

    private long dirtyFlags;

    public SuggestionsBinding(@Nullable final DataBindingComponent bindingComponent,
                              @NonNull final View root) {
        // The size 3 is the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, NO_INCLUDES, SuggestionsBinding.VIEW_IDS));
    }

    private SuggestionsBinding(final DataBindingComponent bindingComponent,
                               final View root,
                               final Object[] bindings) {
        // Unlike the sibling bindings, the root layout from slot 0 is passed to the superclass
        // instead of being kept in a field here.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        // rootLayout is not declared in this class, so this is the superclass member; its lookup
        // tag is cleared once it is mapped.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass only after the root tag is set.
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
