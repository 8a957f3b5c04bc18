/*
 * Concrete binding for a selectable row with an icon, a title, a select button and two vertical
 * guidelines. mapBindings gathers six slots from the inflated view. The private constructor passes
 * five of them to the superclass, keeps the root and marks the binding dirty so a rebind is
 * requested. executeBindings only resets the flag, as no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dominos.main.R;

public class SelectableItemBinding extends SuggestionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_33_vertical, 1);
        sViewsWithIds.put(R.id.gl_66_vertical, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.selectBtn, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 is one more than the largest slot, 5 for selectBtn. Adding an id at slot 6 would need
        // this raised to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SelectableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views go in the superclass's order: guidelines from slots 1 and 2, icon 3, button 5,
        // title 4.
        super(bindingComponent, view, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (MaterialButton) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as a pending rebind.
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
