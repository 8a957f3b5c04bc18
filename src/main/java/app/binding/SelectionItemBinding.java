/*
 * Concrete binding for a selection row with a checkbox, a title, an edit button and two vertical
 * guidelines, built from six mapped slots. The private constructor forwards the views to the
 * superclass in that class's parameter order, keeps the root and calls invalidateAll.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings resets the flag
 * under the same lock and sets nothing on the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SelectionItemBinding extends CheckoutInvoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_15_vertical, 1);
        sViewsWithIds.put(R.id.gl_85_vertical, 2);
        sViewsWithIds.put(R.id.selectionBtn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.editBtn, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public SelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The edit button from slot 5 comes first because the superclass takes it first.
        // Guidelines 1 and 2, checkbox 3 and title 4 follow.
        super(bindingComponent, view, 0
                , (AppCompatImageButton) bindings[5]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (AppCompatCheckBox) bindings[3]
                , (MaterialTextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after the root's layout tag was cleared, so the
        // binding can be found from that view.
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
