/*
 * Binds a one-row layout that has no data expressions. The public constructor maps the views, and
 * the private one hands the text view in slot 1 to AddressPredictionItemBinding. invalidateAll
 * then marks the binding dirty and schedules a rebind, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class GooglePredictionBinding extends AddressPredictionItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googlePrediction, 1);
    }
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public GooglePredictionBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the googlePrediction view
        // registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GooglePredictionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root, and setRootTag then ties the root view to
        // this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
