/*
 * Concrete binding of a layout with a ConstraintLayout root and thirteen identified views, which
 * are passed to the FragmentProfileCardsBinding constructor. The constructor maps the tree into a
 * fourteen-slot array, passes slots 1 to 13 and two null values to the superclass and keeps slot 0
 * as its root. With no variables, the flag methods only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ProfileNoCardsBindingImpl extends FragmentProfileCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the three guidelines and slots 4 to 13 the other identified views; slot
        // 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_10_vertical, 1);
        sViewsWithIds.put(R.id.gl_90_vertical, 2);
        sViewsWithIds.put(R.id.gl_80_horizontal, 3);
        sViewsWithIds.put(R.id.secureTitle, 4);
        sViewsWithIds.put(R.id.profileNoCardsContainer, 5);
        sViewsWithIds.put(R.id.noCardsTitle, 6);
        sViewsWithIds.put(R.id.emptyCardImage, 7);
        sViewsWithIds.put(R.id.addCardHere, 8);
        sViewsWithIds.put(R.id.arrowImage, 9);
        sViewsWithIds.put(R.id.profileCardContainer, 10);
        sViewsWithIds.put(R.id.sunBoxTitle, 11);
        sViewsWithIds.put(R.id.profileCardRecycler, 12);
        sViewsWithIds.put(R.id.addNewCardButton, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileNoCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen IDs plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileNoCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The guidelines come from slots 1, 3 and
        // 2 in that order, and the fifth and ninth arguments are null rather than array slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it. invalidateAll runs
        // last, once every field is set.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so executing only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single flag bit. hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The initializer runs before the constructor body, so this all-ones value lasts only until
     * invalidateAll sets bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
