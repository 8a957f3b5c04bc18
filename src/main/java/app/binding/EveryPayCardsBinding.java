/*
 * Binds the saved-cards payment item layout to its PaymentMethodItemBinding superclass. The public
 * constructor has mapBindings collect eleven slots from the root. The private one passes the
 * checkbox, images, titles, card list, add-card controls and guideline to the superclass and keeps
 * slot 0 as rootLayout; invalidateAll then starts the rebind cycle. executeBindings,
 * hasPendingBindings and invalidateAll share only mDirtyFlags, guarded by this object's monitor,
 * since the layout defines no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class EveryPayCardsBinding extends PaymentMethodItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Read and written only inside synchronized blocks, so a rebind request on one thread and
     * executeBindings on another see the same value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectionBtn, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.everyPayCardRecycler, 5);
        sViewsWithIds.put(R.id.addCardContainer, 6);
        sViewsWithIds.put(R.id.addNewCardButton, 7);
        sViewsWithIds.put(R.id.guideline_V50, 8);
        sViewsWithIds.put(R.id.addCardImage, 9);
        sViewsWithIds.put(R.id.addNewCardTitle, 10);
    }

    public EveryPayCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids registered above, the highest being
        // addNewCardTitle at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EveryPayCardsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the first view passed is addCardContainer from
        // slot 6 and the last is title from slot 3, so any change to the id mapping must be
        // matched here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[9], (MaterialButton) bindings[7], (MaterialTextView) bindings[10], (AppCompatImageView) bindings[2], (RecyclerView) bindings[5], (Guideline) bindings[8], (AppCompatCheckBox) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
