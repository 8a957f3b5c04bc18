/*
 * Binds a product card layout with an image, an info icon, a name, a description, a select button
 * and two vertical guidelines. The constructor fills eight slots through mapBindings, keeps the
 * card root at slot 0 and passes slots 1 to 7 to the superclass. No variables are bound, so the
 * three overrides only set, clear and read mDirtyFlags under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ProductCardBindingImpl extends OfferMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 7 in this order, and the constructor's casts rely on these
        // numbers.
        sViewsWithIds.put(R.id.gl_28_vertical, 1);
        sViewsWithIds.put(R.id.gl_66_vertical, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.selectBtn, 7);
    }

    private long mDirtyFlags;
    private final MaterialCardView cardRoot;

    public ProductCardBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 8 slots: the root plus the seven ids.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slot 6, the description, is passed first because the superclass takes it first; the rest
        // follow the superclass order. Slots 3 and 4 are both image views, so swapping them would
        // not fail at runtime.
        super(paramDataBindingComponent, paramView, 0, (MaterialTextView)paramArrayOfObject[6], (Guideline)paramArrayOfObject[1], (Guideline)paramArrayOfObject[2], (AppCompatImageView)paramArrayOfObject[3], (AppCompatImageView)paramArrayOfObject[4], (MaterialTextView)paramArrayOfObject[5], (MaterialButton)paramArrayOfObject[7]);
        this.mDirtyFlags = -1L;
        this.cardRoot = (MaterialCardView)paramArrayOfObject[0];
        this.cardRoot.setTag(null);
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
            // 1 is the value used by every binding here that has no local fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
