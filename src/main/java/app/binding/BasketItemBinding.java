/*
 * Binds a card layout with an icon, a label and a price button to the fields of
 * CardWithButtonBinding. The constructor maps four views, passes them to the superclass, clears
 * the root card's tag and invalidates. The dirty flag then stays nonzero until executeBindings()
 * runs, and that is what hasPendingBindings() reports.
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

public class BasketItemBinding extends CardWithButtonBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.icon, 1);
        viewIdMap.put(R.id.label, 2);
        viewIdMap.put(R.id.basketPrice, 3);
    }

    public BasketItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingIncludes, viewIdMap));
    }

    private BasketItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root card itself, so the superclass receives it as the card field and
        // this class keeps no separate root field; basketPrice in slot 3 is passed as the button.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (MaterialButton) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.card.setTag(null);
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
