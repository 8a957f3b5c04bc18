/*
 * Binds a card layout with no binding expressions. mapBindings collects four views into a slot
 * array: the root card in slot 0, then icon, label and basketPrice in slots 1 to 3. The private
 * constructor hands these to the parent constructor in the parent's parameter order. mDirtyFlags
 * is the only state: the constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

/**
 * binding
 */
public class BasketItemBinding3 extends ProductCardBinding3 {

    // ◇【変数·SparseIntArray】
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, leaving slot 0 for the root, so the count passed to
     * mapBindings is the highest slot plus one: 3 + 1 = 4.
     */
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【イニシャライザ】
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        BasketItemBinding3.sViewsWithIds.put(R.id.icon, 1);
        BasketItemBinding3.sViewsWithIds.put(R.id.label, 2);
        BasketItemBinding3.sViewsWithIds.put(R.id.basketPrice, 3);
    }


    public BasketItemBinding3(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, BasketItemBinding3.sIncludes, BasketItemBinding3.sViewsWithIds));
    }


    private BasketItemBinding3(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton)bindings[3], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (MaterialCardView)bindings[0]);
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
