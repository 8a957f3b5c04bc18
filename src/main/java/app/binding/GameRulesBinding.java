/*
 * Concrete binding for a layout whose views are collected into an array and handed to the
 * superclass. The public constructor calls mapBindings with VIEW_IDS to fill a ten-slot array, and
 * the private constructor casts each slot to the superclass parameter types. dirtyFlags records
 * whether a binding pass is pending: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it. With no bound variables, a pass only resets the
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class GameRulesBinding extends GameRulesDialogBinding {
    @Nullable
    private static final IncludedLayouts NO_INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root view, so these ids use slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.gl_05_vertical, 1);
        GameRulesBinding.VIEW_IDS.put(R.id.gl_95_vertical, 2);
        GameRulesBinding.VIEW_IDS.put(R.id.gl_30_horizontal, 3);
        GameRulesBinding.VIEW_IDS.put(R.id.gl_75_horizontal, 4);
        GameRulesBinding.VIEW_IDS.put(R.id.backButton, 5);
        GameRulesBinding.VIEW_IDS.put(R.id.headerTitle, 6);
        GameRulesBinding.VIEW_IDS.put(R.id.headerCancelButton, 7);
        GameRulesBinding.VIEW_IDS.put(R.id.gameRulesRecycler, 8);
        GameRulesBinding.VIEW_IDS.put(R.id.rulesTitle, 9);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GameRulesBinding(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // The size 10 covers root slot 0 plus the nine ids in VIEW_IDS; a smaller size would leave
        // slot 9 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, NO_INCLUDES, VIEW_IDS));
    }

    private GameRulesBinding(final DataBindingComponent bindingComponent,
                             final View root,
                             final Object[] bindings) {
        // Slots follow VIEW_IDS, not the argument order: the image button comes from slot 5 and
        // the guidelines from slots 1, 3, 4 and 2. localFieldCount 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[5],
                (RecyclerView) bindings[8], (Guideline) bindings[1], (Guideline) bindings[3],
                (Guideline) bindings[4], (Guideline) bindings[2], (MaterialButton) bindings[7],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[9]);
        // Starts with every bit set, so the binding reads as pending until invalidateAll below
        // narrows the value to 1 and a pass clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag the root layout carried so mapBindings could place it in slot 0.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The instance lock guards dirtyFlags, so invalidateAll and this pass see a consistent
        // value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending; this class only ever stores -1, 1 or 0.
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
