/*
 * Binds a layout holding three guidelines, two title texts, an image button, two buttons and a
 * TimePickerSelectionView, and hands them to DeliveryTimeStepTwoBinding. The layout has no data
 * expressions. The public constructor maps the views by ID, and the private one casts them into
 * the superclass, clears the root's tag and calls invalidateAll. invalidateAll sets the dirty flag
 * and requests a rebind, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

import dominos.main.R;

public class TimePickerBinding extends DeliveryTimeStepTwoBinding  {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Nine IDs take slots 1 to 9, with slot 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_10_vertical, 1);
        sViewsWithIds.put(R.id.gl_55_vertical, 2);
        sViewsWithIds.put(R.id.gl_90_vertical, 3);
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.attentionTitle, 5);
        sViewsWithIds.put(R.id.headerCancelButton, 6);
        sViewsWithIds.put(R.id.timePickerSelectionBtn, 7);
        sViewsWithIds.put(R.id.selectButton, 8);
        sViewsWithIds.put(R.id.changeNowButton, 9);
    }
    private final ConstraintLayout mRoot;
    /**
     * Any nonzero value makes hasPendingBindings return true; it starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root slot plus nine IDs; there are no includes, so sIncludes is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, and one position
        // receives null instead of a view.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (MaterialButton) bindings[9]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , null
            , (AppCompatImageButton) bindings[6]
            , (MaterialTextView) bindings[4]
            , (MaterialButton) bindings[8]
            , (TimePickerSelectionView) bindings[7]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called last so the binding starts dirty; the rebind it requests runs executeBindings
        // later, not inside this constructor.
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
