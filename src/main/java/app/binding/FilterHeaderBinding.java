/*
 * Concrete binding for a filter sheet with a title, a cancel button, a recycler, an apply button
 * and two vertical guidelines. mapBindings returns seven slots: the root at 0, kept in a private
 * field, and six id-mapped views. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reads the flag, and executeBindings sets it back to 0 under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class FilterHeaderBinding extends BottomFiltersDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.headerCancelButton, 4);
        sViewsWithIds.put(R.id.filterRecycler, 5);
        sViewsWithIds.put(R.id.filterApplyButton, 6);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public FilterHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FilterHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views go in the superclass's order: apply button from slot 6, recycler 5, guidelines 1
        // and 2, cancel button 4, title 3. Changing a slot number in sViewsWithIds needs the
        // matching index changed here.
        super(bindingComponent, view, 0
                , (MaterialButton) bindings[6]
                , (RecyclerView) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (MaterialButton) bindings[4]
                , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is a long, and Java does not guarantee that plain long writes are atomic. All
        // three flag methods lock on this, so a read never sees a half-written value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
