/*
 * Wires an inflated layout's views into the fields of CustomDeliveryMethodBinding. The public
 * constructor has mapBindings collect nine slots from the view tree. The private constructor casts
 * each slot to the widget type the superclass expects and keeps slot 0, the root, in a local
 * field. One long of dirty flags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No view values are written when bindings run.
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

public class DeliveryOptionsBinding extends CustomDeliveryMethodBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.gl_05_vertical, 1);
        VIEW_ID_MAP.put(R.id.gl_95_vertical, 2);
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(R.id.headerCancelButton, 4);
        VIEW_ID_MAP.put(R.id.delivery, 5);
        VIEW_ID_MAP.put(R.id.deliveryTitle, 6);
        VIEW_ID_MAP.put(R.id.carryOut, 7);
        VIEW_ID_MAP.put(R.id.takeAwayTitle, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll stores
     * 1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DeliveryOptionsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }
    private DeliveryOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order: bindings[7] (carryOut)
        // goes first and bindings[5] (delivery) second. A wrong index would cast the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[7]
            , (AppCompatImageButton) bindings[5]
            , (MaterialTextView) bindings[6]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so clearing the flag is the whole effect of a rebind.
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set; only executeBindings() brings it back to false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
