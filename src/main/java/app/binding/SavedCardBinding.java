/*
 * Binds a card row with an image, a name text, a number text and a trash button to the fields of
 * ProfileCardBinding. The constructor maps eight slots, gives the root MaterialCardView its own
 * field, passes the other seven views to the superclass, and then invalidates. Because no
 * variables are bound, the dirty flag only records whether a rebind is outstanding:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SavedCardBinding extends ProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap;
    private final MaterialCardView rootCard;
    private long dirtyFlags = -1L;

    static {
        // Slot numbers follow declaration order: the three guidelines take 1 to 3 and trashButton
        // takes 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_05_vertical, 1);
        viewIdMap.put(R.id.gl_95_vertical, 2);
        viewIdMap.put(R.id.gl_15_vertical, 3);
        viewIdMap.put(R.id.cardImage, 4);
        viewIdMap.put(R.id.profileCardName, 5);
        viewIdMap.put(R.id.profileCardNumber, 6);
        viewIdMap.put(R.id.trashButton, 7);
    }

    public SavedCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingIncludes, viewIdMap));
    }

    private SavedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guideline order differs from slot order: gl_05 (slot 1), then gl_15 (slot 3), then gl_95
        // (slot 2).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (AppCompatImageButton) bindings[7]);
        this.rootCard = (MaterialCardView) bindings[0];
        // Clears the root card's view tag before setRootTag(root) attaches this binding to the
        // root.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
