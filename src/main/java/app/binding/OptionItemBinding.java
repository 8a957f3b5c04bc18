/*
 * Binds a FrameLayout row holding two vertical guidelines and an option text view to
 * SpinnerOptionBinding. The constructor maps a four-slot array, passes slots 1 to 3 up, clears the
 * root's tag, tags the root with this binding and marks it dirty. No data expressions exist, so
 * executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class OptionItemBinding extends SpinnerOptionBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gl_02_vertical and gl_98_vertical take slots 1 and 2 and reach the parent in that order.
        // Both are Guidelines, so swapping their slot numbers would swap the fields without any
        // error.
        sViewsWithIds.put(R.id.gl_02_vertical, 1);
        sViewsWithIds.put(R.id.gl_98_vertical, 2);
        sViewsWithIds.put(R.id.option, 3);
    }
    // pending rebind flags, all set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout rootLayout;

    public OptionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[3]
        );
        // views
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clearing the flag is the whole rebinding pass.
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
