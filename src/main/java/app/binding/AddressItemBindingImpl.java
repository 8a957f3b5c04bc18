/*
 * Binds an address list card layout that has no bound variables. The constructor has mapBindings
 * fill an eight-slot array, passes slots 1 to 7 to the superclass fields, and keeps slot 0, the
 * card root, for itself. The only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class AddressItemBindingImpl extends AddressListItemBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.profileAddressType, 3);
        sViewsWithIds.put(R.id.trashButton, 4);
        sViewsWithIds.put(R.id.profileAddress, 5);
        sViewsWithIds.put(R.id.profileAddressPhone, 6);
        sViewsWithIds.put(R.id.profileAddressStore, 7);
    }

    private long mDirtyFlags;
    private final MaterialCardView cardRoot;

    public AddressItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 8 is the slot count: the root plus the seven ids mapped above.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots go in the superclass parameter order, not slot order, so each cast must match that
        // order; a cast to the wrong type throws ClassCastException.
        super(paramDataBindingComponent, paramView, 0, (Guideline)paramArrayOfObject[1], (Guideline)paramArrayOfObject[2], (AppCompatCheckedTextView)paramArrayOfObject[5], (AppCompatCheckedTextView)paramArrayOfObject[6], (AppCompatCheckedTextView)paramArrayOfObject[7], (MaterialTextView)paramArrayOfObject[3], (AppCompatImageButton)paramArrayOfObject[4]);
        this.mDirtyFlags = -1L;
        this.cardRoot = (MaterialCardView)paramArrayOfObject[0];
        // Clears the tag by which mapBindings found the root card.
        this.cardRoot.setTag(null);
        setRootTag(paramView);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
