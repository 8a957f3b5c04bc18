/*
 * Binds the checkout terms row, a checkbox and a text view inside a constraint layout, and exposes
 * it as a CheckBoxRowBinding. The constructor maps the inflated views into a three-slot array,
 * hands them to the superclass and then marks everything dirty. executeBindings only clears that
 * flag, so no values are pushed into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ContentCheckoutTermsBindingImpl extends CheckBoxRowBinding {

    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices in the bindings array: the checkbox goes to 1 and the text to 2, while slot
        // 0 is the root layout, which needs no id entry.
        sViewsWithIds.put(R.id.termsCheckbox, 1);
        sViewsWithIds.put(R.id.termsText, 2);
    }

    public ContentCheckoutTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentCheckoutTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings used this tag to find the view, and once the view is captured the tag is
        // cleared.
        this.constraintLayout.setTag(null);
        // setRootTag ties this binding to the root view so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
