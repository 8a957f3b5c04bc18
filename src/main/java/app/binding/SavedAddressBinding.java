/*
 * Binds a saved address card: a MaterialCardView root with an address button, title, pin image,
 * subtitle, edit icon and checkbox, all passed to MyAddressItemBinding. The public constructor
 * maps the views into seven slots, and the private one casts them into the parent's order and tags
 * the root. Pending state lives in dirtyFlags, which invalidateAll sets and executeBindings clears
 * under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SavedAddressBinding extends MyAddressItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressBtn, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.pinImage, 3);
        sViewsWithIds.put(R.id.subTitleText, 4);
        sViewsWithIds.put(R.id.editAddress, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
    }

    // views
    private final MaterialCardView cardView;
    private long dirtyFlags = -1L;

    public SavedAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private SavedAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of id order to match the parent's parameters. Slot 6, the checkBox,
        // comes second, and slot 2, the titleText, comes last.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (AppCompatCheckBox) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings read from the root card.
        this.cardView.setTag(null);

        setRootTag(root);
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
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }
}
