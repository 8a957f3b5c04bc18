/*
 * Binds a layout whose root is a ConstraintLayout holding one MaterialButton. The constructor maps
 * the inflated views into a two-slot array, hands the button to the parent class, tags the root
 * with this binding and marks everything dirty. No expressions are bound, so executeBindings only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import dominos.main.R;

public class AddSelectionBinding extends AddSelectionButtonBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array receives the addSelectionBtn view, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.addSelectionBtn, 1);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public AddSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
        );
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs last so the rebind request sees a fully built binding. Until executeBindings runs,
        // hasPendingBindings reports true.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
