/*
 * Binds the views of a dropdown-style layout into the fields of DropDownItemBinding. mapBindings
 * fills eight slots, and the private constructor casts them in superclass parameter order. The
 * root slot is passed up as the card field rather than kept locally. Dirty state is one long under
 * the instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class DoughSelectionBinding2 extends DropDownItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.titleDoughButton, 1);
        VIEW_ID_MAP.put(R.id.titleDough, 2);
        VIEW_ID_MAP.put(R.id.toggleBtn, 3);
        VIEW_ID_MAP.put(R.id.headerBottomBarrier, 4);
        VIEW_ID_MAP.put(R.id.hint, 5);
        VIEW_ID_MAP.put(R.id.doughRecycler, 6);
        VIEW_ID_MAP.put(R.id.selections, 7);
    }
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DoughSelectionBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    private DoughSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: bindings[6] (doughRecycler) is the first view argument, and bindings[0],
        // the root, fills the MaterialCardView parameter.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (MaterialCardView) bindings[0]
            , (Barrier) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // card is the superclass field filled from bindings[0]. It only exists after super()
        // returns, so its tag is cleared here.
        this.card.setTag(null);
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
