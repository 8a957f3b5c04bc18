/*
 * Concrete binding for a time-picker dialog with a header title and cancel button, an attention
 * text, a time selection view, select and change-now buttons and three vertical guidelines.
 * mapBindings fills ten slots from the inflated view. The private constructor passes them to the
 * superclass in that class's parameter order, with one position left null. invalidateAll sets the
 * dirty flag at the end of construction, and executeBindings clears it without binding any values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

import dominos.main.R;

public class TimePickerDialogBinding extends DeliveryTimeStepTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gl_10_vertical, 1);
        sViewsWithIds.put(R.id.gl_55_vertical, 2);
        sViewsWithIds.put(R.id.gl_95_vertical, 3);
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.attentionTitle, 5);
        sViewsWithIds.put(R.id.headerCancelButton, 6);
        sViewsWithIds.put(R.id.timePickerSelectionBtn, 7);
        sViewsWithIds.put(R.id.selectButton, 8);
        sViewsWithIds.put(R.id.changeNowButton, 9);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public TimePickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 slots: the root at 0 plus nine id-mapped views at 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TimePickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The fifth view argument is null and no slot in sViewsWithIds feeds it. The matching
        // superclass field is therefore null in every binding built here, so code that reaches it
        // through this type must check for null.
        super(bindingComponent, view, 0
                , (MaterialTextView) bindings[5]
                , (MaterialButton) bindings[9]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , null
                , (Guideline) bindings[3]
                , (AppCompatImageButton) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialButton) bindings[8]
                , (TimePickerSelectionView) bindings[7]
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
