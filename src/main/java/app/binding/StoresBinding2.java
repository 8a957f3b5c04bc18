/*
 * Concrete StoresBinding for a layout with header controls, a nested container, a scroll view, a
 * stores list and an included layout_progress layout. The constructor maps twelve slots, passes
 * eleven views and the included binding to the superclass, then registers that binding as a child.
 * invalidateAll marks this binding and the child dirty before requesting a rebind,
 * hasPendingBindings checks this flag and then the child, and executeBindings clears the flag and
 * then runs the child's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class StoresBinding2 extends StoresBinding {
    @NonNull
    private static final IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        INCLUDES = new IncludedLayouts(12);
        // Slot 0, the root, holds one layout_progress include whose binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        VIEW_IDS = new SparseIntArray();
        // Plain views fill slots 2 to 11, after the root and the include.
        VIEW_IDS.put(R.id.gl_05_vertical, 2);
        VIEW_IDS.put(R.id.gl_50_vertical, 3);
        VIEW_IDS.put(R.id.gl_95_vertical, 4);
        VIEW_IDS.put(R.id.backButton, 5);
        VIEW_IDS.put(R.id.backButtonImage, 6);
        VIEW_IDS.put(R.id.headerTitle, 7);
        VIEW_IDS.put(R.id.headerCancelButton, 8);
        VIEW_IDS.put(R.id.nestedContainer, 9);
        VIEW_IDS.put(R.id.scrollView, 10);
        VIEW_IDS.put(R.id.storesRecycler, 11);
    }

    public StoresBinding2(@Nullable final DataBindingComponent bindingComponent,
                          @NonNull final View root) {
        // The size 12 is root slot 0, include slot 1 and ten views at 2 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private StoresBinding2(final DataBindingComponent bindingComponent,
                           final View root,
                           final Object[] bindings) {
        // The include at slot 1 is passed ninth, as the ProgressLayoutBinding; the guidelines from
        // slots 2, 3 and 4 keep their slot order.
        super(bindingComponent, root, 1, (MaterialButton) bindings[5],
                (AppCompatImageButton) bindings[6], (Guideline) bindings[2],
                (Guideline) bindings[3], (Guideline) bindings[4],
                (MaterialButton) bindings[8], (MaterialTextView) bindings[7],
                (FragmentContainerView) bindings[9], (ProgressLayoutBinding) bindings[1],
                (ScrollView) bindings[10], (RecyclerView) bindings[11]);
        // All bits set marks the binding pending until invalidateAll below sets 2 and a pass
        // clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as a child, so this binding's passes run it.
        this.setContainedBinding(this.includedBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the child after clearing this flag, so a single pass settles both.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Child work keeps the whole binding pending even when dirtyFlags is 0.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending; this class stores -1, 2 or 0.
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request so the scheduled pass rebinds it as
        // well.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }
}
