/*
 * Binds the two-button dialog layout to its DialogBottomGenericBinding superclass. Construction
 * maps the view tree into a ten-slot array, passes the guidelines, buttons and texts to the
 * superclass, and keeps slot 0 as rootView; invalidateAll then raises the dirty flag and requests
 * a rebind. With no expressions in the layout, executeBindings only clears that flag, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class DialogButtonsBinding extends DialogBottomGenericBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootView;

    /**
     * Begins as -1, so hasPendingBindings answers true before anything else runs; only 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.gl_50_horizontal, 3);
        sViewsWithIds.put(R.id.gl_50_vertical, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.headerCancelButton, 6);
        sViewsWithIds.put(R.id.subTitleText, 7);
        sViewsWithIds.put(R.id.leftButton, 8);
        sViewsWithIds.put(R.id.rightButton, 9);
    }

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds, e.g. leftButton is slot 8 and rightButton slot 9; two
        // superclass parameters receive null because no mapped id supplies them.
        super(bindingComponent, root, 0, (Guideline) bindings[1], null, (Guideline) bindings[3], (Guideline) bindings[4], null, (Guideline) bindings[2], (MaterialButton) bindings[6], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialTextView) bindings[7], (MaterialTextView) bindings[5]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root layout's view tag once mapping is done; setRootTag then records this
        // binding on root.
        this.rootView.setTag(null);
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
