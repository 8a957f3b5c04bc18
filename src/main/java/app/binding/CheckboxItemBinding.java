/*
 * Concrete binding for a checkbox row with an icon, a title and a description, built by mapping
 * five slots from the inflated view. Slot 0 is the root ConstraintLayout, kept in a private field,
 * and slots 1 to 4 are the views the superclass stores. The constructor leaves a rebind pending
 * through invalidateAll. executeBindings resets the flag to 0 and touches no view, since no
 * variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class CheckboxItemBinding extends DoughItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sizeIcon, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass parameters follow that class's own order, not slot order: checkbox is
        // slot 2, description 4, icon 1 and title 3.
        super(bindingComponent, view, 0
                , (AppCompatCheckBox) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single all-invalid bit. hasPendingBindings reports true until
            // executeBindings writes 0.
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
