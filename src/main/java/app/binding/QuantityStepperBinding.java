/*
 * Binds a stepper layout's views into ToolbarBinding. mapBindings fills six slots, and the private
 * constructor casts every slot, including the root, into superclass parameters. Dirty state is one
 * long under the instance lock: invalidateAll sets it to 1, hasPendingBindings tests it and
 * executeBindings clears it.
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

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class QuantityStepperBinding extends ToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Five ids take slots 1 to 5, and slot 0 is the root, giving 6 slots for mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.gl_33_vertical, 1);
        VIEW_ID_MAP.put(R.id.gl_66_vertical, 2);
        VIEW_ID_MAP.put(R.id.minusQuantity, 3);
        VIEW_ID_MAP.put(R.id.productQuantity, 4);
        VIEW_ID_MAP.put(R.id.plusQuantity, 5);
    }
    /**
     * Every bit starts set, so a rebind counts as pending from construction.
     */
    private long dirtyFlags = -1L;

    public QuantityStepperBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }
    private QuantityStepperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the last argument here, and bindings[5] (plusQuantity) comes
        // before bindings[4] (productQuantity).
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // rootLayout is the superclass field set from bindings[0] by super(). Its tag is cleared
        // here, then setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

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
