/*
 * Concrete EmptyAddressesBinding for a layout with guidelines, header controls and a nested
 * fragment container. The public constructor calls mapBindings with VIEW_IDS to fill a nine-slot
 * array, and the private constructor casts slots to the superclass parameter types, passing null
 * where this layout has no matching view. dirtyFlags follows the same cycle as the other bindings:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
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
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class NestedContainerBinding extends EmptyAddressesBinding {
    @Nullable
    private static final IncludedLayouts NO_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.gl_05_vertical, 1);
        // Together with the first entry these ids take slots 1 to 8, leaving slot 0 for the root
        // layout.
        NestedContainerBinding.VIEW_IDS.put(R.id.gl_95_vertical, 2);
        NestedContainerBinding.VIEW_IDS.put(R.id.gl_10_horizontal, 3);
        NestedContainerBinding.VIEW_IDS.put(R.id.backButton, 4);
        NestedContainerBinding.VIEW_IDS.put(R.id.backButtonImage, 5);
        NestedContainerBinding.VIEW_IDS.put(R.id.headerTitle, 6);
        NestedContainerBinding.VIEW_IDS.put(R.id.headerCancelButton, 7);
        NestedContainerBinding.VIEW_IDS.put(R.id.nestedContainer, 8);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public NestedContainerBinding(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        // The size 9 is root slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, NO_INCLUDES, VIEW_IDS));
    }

    private NestedContainerBinding(final DataBindingComponent bindingComponent,
                                   final View root,
                                   final Object[] bindings) {
        // The fifth and sixth arguments get null because no id in VIEW_IDS feeds them; this layout
        // supplies no view for those slots. The other slots arrive out of order, for example
        // guidelines from 1, 3 and 2.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4],
                (AppCompatImageView) bindings[5], (Guideline) bindings[1],
                (Guideline) bindings[3], null,
                null, (Guideline) bindings[2],
                (MaterialButton) bindings[7], (MaterialTextView) bindings[6],
                (FragmentContainerView) bindings[8]);
        // All bits set marks the binding pending until the first pass; invalidateAll below
        // replaces this with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root layout once mapBindings has placed it in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called after the fields and root tag are in place, so the requested pass runs on a
        // complete binding.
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
            // Non-zero means a pass is still owed; only executeBindings resets the value to 0.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty before requesting the rebind, so the pass that follows sees work
        // to do.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
