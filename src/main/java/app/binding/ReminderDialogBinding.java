/*
 * Binds a dialog layout with a header title, a cancel image button, "now" and "later" buttons and
 * two vertical guidelines. mapBindings fills a seven-slot array from six ids plus the root. The
 * private constructor passes slots 1 to 6 to a superclass shared with a delivery time step layout
 * and keeps slot 0 as its own rootLayout. A single dirty flag tracks pending rebinds:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ReminderDialogBinding extends DeliveryTimeStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Kept here because the superclass constructor takes no root view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // View ids mapped to their index in the bindings array
        viewIds = new SparseIntArray();
        // Only the two guidelines, the header views and the two buttons are mapped; slot 0 is left
        // for the root.
        viewIds.put(R.id.gl_15_vertical, 1);
        viewIds.put(R.id.gl_85_vertical, 2);
        viewIds.put(R.id.headerTitle, 3);
        viewIds.put(R.id.headerCancelButton, 4);
        viewIds.put(R.id.nowButton, 5);
        viewIds.put(R.id.laterButton, 6);
    }

    public ReminderDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 equals the highest slot index, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private ReminderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: the later
        // button (slot 6) comes before the now button (slot 5). The two nulls fill superclass
        // parameters for which this layout maps no id, so those superclass fields hold null in
        // this binding.
        super(bindingComponent, root, 0, null, (Guideline) bindings[1],
                (Guideline) bindings[2], null, (AppCompatImageButton) bindings[4], (MaterialTextView) bindings[3],
                (MaterialButton) bindings[6], (MaterialButton) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root in slot 0.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Comes after rootLayout is set, so the scheduled rebind sees the finished object.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; this binding sets no view values.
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
            // Set before requestRebind, so hasPendingBindings is true until the rebind clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
