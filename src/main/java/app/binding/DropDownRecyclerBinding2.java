/*
 * Binds a layout whose root is a MaterialCardView holding a RecyclerView, passing both to
 * SpinnerContentBinding. Construction maps a two-slot array, clears the root's tag, tags the root
 * with this binding and marks it dirty. Nothing is bound to data, so executeBindings only resets
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class DropDownRecyclerBinding2 extends SpinnerContentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropDownRecycler, 1);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;

    public DropDownRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DropDownRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is dropDownRecycler from the id table and slot 0 is the root card. Unlike sibling
        // bindings, this class keeps no root field of its own.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (MaterialCardView) bindings[0]
        );
        // views
        this.spinnerCard.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means the scheduled pass finds work
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
