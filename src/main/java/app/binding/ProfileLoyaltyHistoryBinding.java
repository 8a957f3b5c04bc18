/*
 * Binds a ConstraintLayout holding four vertical guidelines and a history RecyclerView to
 * LoyaltyHistoryFragmentBinding. The constructor maps a six-slot array, passes slots 1 to 5 to the
 * parent, clears the root's tag, tags the root with this binding and marks it dirty.
 * executeBindings merely resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dominos.main.R;

public class ProfileLoyaltyHistoryBinding extends LoyaltyHistoryFragmentBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_50_vertical, 2);
        sViewsWithIds.put(R.id.gl_95_vertical, 3);
        sViewsWithIds.put(R.id.gl_10_vertical, 4);
        sViewsWithIds.put(R.id.profileLoyaltyHistoryRecycler, 5);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order rather than slot order: 1 (gl_05), 4 (gl_10), 2
        // (gl_50), 3 (gl_95), then 5 (the recycler). All four guidelines share a type, so a wrong
        // index compiles and puts a guideline in the wrong field.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (RecyclerView) bindings[5]
        );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                // Setting the flag before requestRebind ensures the scheduled pass sees pending
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
