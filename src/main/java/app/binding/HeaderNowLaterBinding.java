/*
 * Binds a header layout's views into DeliveryTimeStepOneBinding. mapBindings fills seven slots,
 * the private constructor casts six of them into superclass parameters, and the root slot is kept
 * locally. A single long under the instance lock records dirty state: invalidateAll sets it to 1,
 * hasPendingBindings tests it and executeBindings clears it without writing to any view.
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

public class HeaderNowLaterBinding extends DeliveryTimeStepOneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Six ids take slots 1 to 6, and slot 0 is the root, hence 7 slots for mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.gl_10_vertical, 1);
        VIEW_ID_MAP.put(R.id.gl_90_vertical, 2);
        VIEW_ID_MAP.put(R.id.headerTitle, 3);
        VIEW_ID_MAP.put(R.id.headerCancelButton, 4);
        VIEW_ID_MAP.put(R.id.nowButton, 5);
        VIEW_ID_MAP.put(R.id.laterButton, 6);
    }
    /**
     * Every bit starts set, so a rebind counts as pending from construction.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HeaderNowLaterBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }
    private HeaderNowLaterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout supplies only six views, so the second and third superclass parameters get
        // null, and those superclass fields stay null for this layout. bindings[6] (laterButton)
        // is passed before bindings[5] (nowButton).
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , null
            , null
            , (Guideline) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which runs executeBindings later.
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
