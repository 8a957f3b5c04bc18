/*
 * Concrete binding for a card layout with a header, a card and a recycler, which tracks whether a
 * rebind is pending. The public constructor asks mapBindings for four slots: the root at 0 and the
 * id-mapped views at 1 to 3. The private constructor passes them to the superclass and marks
 * everything dirty. No variables are bound, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class BasketCardBinding extends RecyclerCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The size passed below
     * must exceed the largest slot, here 3 against a size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.basketCard, 2);
        sViewsWithIds.put(R.id.basketRecycler, 3);
    }

    private long mDirtyFlags = -1;

    public BasketCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BasketCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (MaterialCardView) bindings[2]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the layout tag the root carried from inflation. setRootTag then stores this
        // binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
