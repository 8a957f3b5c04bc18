/*
 * Builds the order details screen's binding by mapping every view in the inflated hierarchy to a
 * slot and handing the slots to TrackerBinding as typed views. The static block fills
 * viewIdsToIndex, and the public constructor lets ViewDataBinding.mapBindings collect the views
 * into a 39-slot array. The private constructor then casts each slot into the superclass
 * constructor. No data is bound: executeBindings only clears dirtyFlags, so the invalidate, rebind
 * and execute cycle just marks the binding clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class OrderDetailsBinding extends TrackerBinding {

    /**
     * Null because this layout has no include tags whose bindings need creating.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so the ids start at 1.
     */
    private static final SparseIntArray viewIdsToIndex;

    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings. Reads and writes hold
     * the binding's lock because invalidation and execution can run on different threads.
     */
    private long dirtyFlags = -1L;
    static {

        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.gl_05_vertical, 1);
        viewIdsToIndex.put(R.id.gl_95_vertical, 2);
        viewIdsToIndex.put(R.id.statusContainer, 3);
        viewIdsToIndex.put(R.id.gl_30_vertical, 4);
        viewIdsToIndex.put(R.id.gl_70_vertical, 5);
        viewIdsToIndex.put(R.id.gl_25_vertical, 6);
        viewIdsToIndex.put(R.id.gl_75_vertical, 7);
        viewIdsToIndex.put(R.id.gl_05_horizontal, 8);
        viewIdsToIndex.put(R.id.gl_15_horizontal, 9);
        viewIdsToIndex.put(R.id.gl_80_horizontal, 10);
        viewIdsToIndex.put(R.id.startedImage, 11);
        viewIdsToIndex.put(R.id.preparationImage, 12);
        viewIdsToIndex.put(R.id.ovenImage, 13);
        viewIdsToIndex.put(R.id.qualityImage, 14);
        viewIdsToIndex.put(R.id.deliveryImage, 15);
        viewIdsToIndex.put(R.id.orderStatusImage, 16);
        viewIdsToIndex.put(R.id.orderStatusTitleText, 17);
        viewIdsToIndex.put(R.id.lineSeparator, 18);
        viewIdsToIndex.put(R.id.descriptionText, 19);
        viewIdsToIndex.put(R.id.orderInfosCardView, 20);
        viewIdsToIndex.put(R.id.totalTitle, 21);
        viewIdsToIndex.put(R.id.totalValueTitle, 22);
        viewIdsToIndex.put(R.id.storeTitle, 23);
        viewIdsToIndex.put(R.id.storeValueTitle, 24);
        viewIdsToIndex.put(R.id.payMethodTitle, 25);
        viewIdsToIndex.put(R.id.payMethodValueTitle, 26);
        viewIdsToIndex.put(R.id.deliveryTitle, 27);
        viewIdsToIndex.put(R.id.addressTitle, 28);
        viewIdsToIndex.put(R.id.deliveryTimeTitle, 29);
        viewIdsToIndex.put(R.id.deliveryTimeValue, 30);
        viewIdsToIndex.put(R.id.orderOverViewCardView, 31);
        viewIdsToIndex.put(R.id.overviewTitle, 32);
        viewIdsToIndex.put(R.id.toggleBtn, 33);
        viewIdsToIndex.put(R.id.toggleImage, 34);
        viewIdsToIndex.put(R.id.productsRecycler, 35);
        viewIdsToIndex.put(R.id.contactChatTitle, 36);
        viewIdsToIndex.put(R.id.chatImage, 37);
        viewIdsToIndex.put(R.id.orderNowButton, 38);
    }

    public OrderDetailsBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 39 is one more than the highest index (38, for orderNowButton), so the array has room
        // for the root in slot 0 and for every mapped id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 39, includedLayouts, viewIdsToIndex));
    }

    private OrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, the first
        // argument is slot 28, the addressTitle view. If the layout changes a view's type, the
        // matching cast throws ClassCastException during construction.
        super(_bindingComponent, _root, 0, (MaterialTextView) _bindings[28], (MaterialTextView) _bindings[37], (MaterialTextView) _bindings[36], (AppCompatImageView) _bindings[15], (MaterialTextView) _bindings[29], (MaterialTextView) _bindings[30], (MaterialTextView) _bindings[27], (MaterialTextView) _bindings[19], (Guideline) _bindings[8], (Guideline) _bindings[1], (Guideline) _bindings[9], (Guideline) _bindings[6], (Guideline) _bindings[4], (Guideline) _bindings[5], (Guideline) _bindings[7], (Guideline) _bindings[10], (Guideline) _bindings[2], (View) _bindings[18], (MaterialCardView) _bindings[20], (MaterialButton) _bindings[38], (MaterialCardView) _bindings[31], (AppCompatImageView) _bindings[16], (MaterialTextView) _bindings[17], (AppCompatImageView) _bindings[13], (MaterialTextView) _bindings[32], (MaterialTextView) _bindings[25], (MaterialTextView) _bindings[26], (AppCompatImageView) _bindings[12], (RecyclerView) _bindings[35], (AppCompatImageView) _bindings[14], (NestedScrollView) _bindings[0], (AppCompatImageView) _bindings[11], (ConstraintLayout) _bindings[3], (MaterialTextView) _bindings[23], (MaterialTextView) _bindings[24], (MaterialButton) _bindings[33], (AppCompatImageView) _bindings[34], (MaterialTextView) _bindings[21], (MaterialTextView) _bindings[22]);
        // The root was found through its binding tag during mapping; clearing the tag leaves it
        // free once the lookup is done.
        this.nestedScrollView.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil.getBinding return this
        // instance for that view.
        setRootTag(_root);
        // Sets dirtyFlags to 1 and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
