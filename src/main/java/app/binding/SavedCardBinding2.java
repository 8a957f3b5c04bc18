/*
 * Binds a saved card row. The array that mapBindings fills has the root card in slot 0, and three
 * guidelines, a card image, name and number texts and a trash button in slots 1 to 7. The private
 * constructor casts the slots into the ProfileCardBinding constructor, clears the root's tag and
 * registers the binding on the root view. No values are bound, so executeBindings only resets
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SavedCardBinding2 extends ProfileCardBinding {


    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    private final MaterialCardView cardContainer;
    private long dirtyFlags = -1L;
    static {

        viewIdsToIndex.put(R.id.gl_05_vertical, 1);
        viewIdsToIndex.put(R.id.gl_95_vertical, 2);
        viewIdsToIndex.put(R.id.gl_15_vertical, 3);
        viewIdsToIndex.put(R.id.cardImage, 4);
        viewIdsToIndex.put(R.id.profileCardName, 5);
        viewIdsToIndex.put(R.id.profileCardNumber, 6);
        viewIdsToIndex.put(R.id.trashButton, 7);
    }

    public SavedCardBinding2(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 8 slots: the root plus the seven ids, with the highest index at 7.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includedLayouts, viewIdsToIndex));
    }

    private SavedCardBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow the superclass order. Slot 3 (gl_15_vertical) sits between slots 1 and
        // 2, so the three same-typed guidelines must stay in this order to land in the right
        // parameters.
        super(_bindingComponent, _root, 0, (AppCompatImageView) _bindings[4], (Guideline) _bindings[1], (Guideline) _bindings[3], (Guideline) _bindings[2], (MaterialTextView) _bindings[5], (MaterialTextView) _bindings[6], (AppCompatImageButton) _bindings[7]);

        this.cardContainer = (MaterialCardView) _bindings[0];
        this.cardContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses; requestRebind then schedules the pass that
            // sets it back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
