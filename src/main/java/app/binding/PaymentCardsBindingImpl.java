/*
 * Binds a payment cards layout with a title, a toggle, a card, a recycler and an add-card button.
 * mapBindings fills six slots: slot 0, the ConstraintLayout root, is kept privately, and slots 1
 * to 5 are passed to the superclass in its parameter order. No variables are bound, so
 * mDirtyFlags, guarded by synchronized(this), only records whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class PaymentCardsBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 to 5 in this order, and the constructor's casts rely on these
        // numbers.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.toggleBtn, 2);
        sViewsWithIds.put(R.id.paymentsCard, 3);
        sViewsWithIds.put(R.id.paymentsRecycler, 4);
        sViewsWithIds.put(R.id.addNewCardBtn, 5);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public PaymentCardsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 6 slots: the root at 0 plus five ids.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
    }

    private PaymentCardsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The arguments follow the superclass order, so slot 5, the add-card button, goes first
        // and slot 2, the toggle, goes last.
        super(paramDataBindingComponent, paramView, 0, (MaterialButton)paramArrayOfObject[5], (MaterialCardView)paramArrayOfObject[3], (RecyclerView)paramArrayOfObject[4], (MaterialTextView)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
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
