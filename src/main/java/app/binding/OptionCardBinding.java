/*
 * Binds a layout rooted in a MaterialCardView with an icon, title, description and select button,
 * filling the fields of TextButtonRowBinding. The public constructor maps the five views into an
 * array, and the private one hands slots 1 to 4 to the parent and tags the root. dirtyFlags,
 * guarded by this object's lock, is the only binding state, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class OptionCardBinding extends TextButtonRowBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4. Slot 0 is the root card, so mapBindings is given a size of 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.selectBtn, 4);
    }

    // views
    private final MaterialCardView rootCard;
    private long dirtyFlags = -1L;

    public OptionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private OptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (MaterialButton) bindings[4], (AppCompatTextView) bindings[2]);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);

        setRootTag(root);
        // Moves dirtyFlags from the initial -1 to 1 and schedules a rebind, so the binding starts
        // out pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
        requestRebind();
    }
}
