/*
 * Binds a header layout with a back button, a title, a cancel button and a nested fragment
 * container to fields held by its superclass, EmptyAddressesBinding. Construction maps tagged
 * views into a nine-slot array through ViewDataBinding.mapBindings, passes them to the superclass
 * in the order it expects, and then invalidates so a rebind is scheduled. The binding has no
 * variables, so its dirty flag only tracks whether that first pass has run: invalidateAll() sets
 * it, executeBindings() clears it, and hasPendingBindings() reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class BackHeaderBinding extends EmptyAddressesBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the IDs take 1
     * to 8; for example, backButton lands in bindings[4].
     */
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_10_vertical, 1);
        viewIdMap.put(R.id.gl_90_vertical, 2);
        viewIdMap.put(R.id.gl_10_horizontal, 3);
        viewIdMap.put(R.id.backButton, 4);
        viewIdMap.put(R.id.backButtonImage, 5);
        viewIdMap.put(R.id.headerTitle, 6);
        viewIdMap.put(R.id.headerCancelButton, 7);
        viewIdMap.put(R.id.nestedContainer, 8);
    }

    public BackHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root slot plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, bindingIncludes, viewIdMap));
    }

    private BackHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[5], null, (Guideline) bindings[3], (Guideline) bindings[1], (Guideline) bindings[2], null, (MaterialButton) bindings[7], (MaterialTextView) bindings[6], (FragmentContainerView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
