/*
 * Binds a card-selection row's views into CheckoutCardItemBinding. mapBindings fills eight slots,
 * the private constructor casts seven in superclass parameter order, and the root slot is kept
 * locally. Dirty state lives in one long guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it to zero with no view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProfileCardSelectionBinding extends CheckoutCardItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Seven ids take slots 1 to 7, and slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.gl_05_vertical, 1);
        VIEW_ID_MAP.put(R.id.gl_95_vertical, 2);
        VIEW_ID_MAP.put(R.id.gl_15_vertical, 3);
        VIEW_ID_MAP.put(R.id.selectionBtn, 4);
        VIEW_ID_MAP.put(R.id.cardImage, 5);
        VIEW_ID_MAP.put(R.id.profileCardName, 6);
        VIEW_ID_MAP.put(R.id.profileCardNumber, 7);
    }
    /**
     * Starts with every bit set, so the binding reports pending work before any invalidateAll.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileCardSelectionBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    private ProfileCardSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: bindings[5] (cardImage) comes first, then the guidelines
        // as 1, 3, 2. Changing either order would put the wrong view in a superclass field.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so executeBindings runs and clears the flag.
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

    /**
     * Marks the binding dirty with 1 and then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
