/*
 * Binds a hint layout with a pin image, a title and body text inside nested containers to the
 * fields of TimePickerSelectionBinding. The constructor maps seven slots, passes the six non-root
 * views to the superclass, clears the root layout's tag and invalidates. With no variables, the
 * dirty flag only records whether executeBindings() has run since the last invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class HintBinding extends TimePickerSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Assigns slots 1 to 6, from guideline_H40 at slot 1 to hintTitleText at slot 6; slot 0 is
     * left for the root ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L and becomes 1L when the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_H40, 1);
        viewIdMap.put(R.id.parentContainer, 2);
        viewIdMap.put(R.id.container, 3);
        viewIdMap.put(R.id.pinImage, 4);
        viewIdMap.put(R.id.bodyText, 5);
        viewIdMap.put(R.id.hintTitleText, 6);
    }

    public HintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingIncludes, viewIdMap));
    }

    private HintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: bodyText (slot 5) comes first,
        // then container (slot 3).
        super(bindingComponent, root, 0, (MaterialTextView) bindings[5], (ConstraintLayout) bindings[3], (Guideline) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[2], (AppCompatImageView) bindings[4]);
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
