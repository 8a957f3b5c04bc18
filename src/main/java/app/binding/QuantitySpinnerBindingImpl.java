/*
 * Binds a quantity selector card with a title, a value text and two arrow images. mapBindings
 * fills five slots: slot 0 is the MaterialCardView root, which the superclass keeps as cardView,
 * and slots 1 to 4 are the id-mapped views. No variables are bound, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class QuantitySpinnerBindingImpl extends QuantitySelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerArrowInv, 1);
        sViewsWithIds.put(R.id.quantityTitle, 2);
        sViewsWithIds.put(R.id.quantityValue, 3);
        sViewsWithIds.put(R.id.spinnerArrow, 4);
    }

    private long mDirtyFlags;

    public QuantitySpinnerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 5 slots: the root plus the four ids.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    }

    private QuantitySpinnerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slot 4 is passed before slot 1, following the superclass order. Both are
        // AppCompatImageView, so swapping them would not fail at runtime.
        super(paramDataBindingComponent, paramView, 0, (MaterialCardView)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[4], (AppCompatImageView)paramArrayOfObject[1]);
        this.mDirtyFlags = -1L;
        // The root is reached through the superclass field cardView, so no private root field is
        // needed.
        this.cardView.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
