/*
 * Concrete binding for one saved address row. It maps 8 slots from the inflated card and passes
 * seven of them to the parent constructor, keeping the root card itself privately. It has no
 * includes or expressions, so it only tracks a single dirty bit, clears it on rebind and reports
 * it as pending until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProfileAddressBinding extends AddressListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root card in slot 0, kept here because the parent constructor has no parameter for it.
     */
    private final MaterialCardView cardView;
    /**
     * Pending-change bits, read and written under synchronization.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.profileAddressType, 3);
        sViewsWithIds.put(R.id.trashButton, 4);
        sViewsWithIds.put(R.id.profileAddress, 5);
        sViewsWithIds.put(R.id.profileAddressPhone, 6);
        sViewsWithIds.put(R.id.profileAddressStore, 7);
    }

    public ProfileAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: root card 0 plus the id views 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        // 0 local fields. Slot 0 is not passed to the parent, so the root card is reachable only
        // through this class.
        super(bindingComponent, root, 0, (Guideline) objs[1], (Guideline) objs[2], (AppCompatCheckedTextView) objs[5], (AppCompatCheckedTextView) objs[6], (AppCompatCheckedTextView) objs[7], (MaterialTextView) objs[3], (AppCompatImageButton) objs[4]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) objs[0];
        // Clears the root's mapping tag once it has been read.
        this.cardView.setTag(null);
        setRootTag(root);
        // Narrows the -1 set just before to the single invalidate bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so rebinding only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since no local fields are tracked.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
