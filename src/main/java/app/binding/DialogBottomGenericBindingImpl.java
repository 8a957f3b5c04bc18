/*
 * Concrete binding for a bottom dialog layout with title and subtitle texts, a cancel button and
 * two action buttons, placed by four guidelines. The constructor maps the inflated tree into a
 * ten-slot array, with the root at slot 0 and the nine views with ids at the slots in the static
 * table, and hands those views to the superclass. pendingFlags records whether a rebind is
 * outstanding: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. executeBindings does nothing beyond clearing the flag.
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

public class DialogBottomGenericBindingImpl extends DialogBottomGenericBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Every slot must stay
        // below the count of 10 passed in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_15_vertical, 1);
        viewsWithIds.put(R.id.gl_85_vertical, 2);
        viewsWithIds.put(R.id.gl_50_horizontal, 3);
        viewsWithIds.put(R.id.gl_50_vertical, 4);
        viewsWithIds.put(R.id.titleText, 5);
        viewsWithIds.put(R.id.headerCancelButton, 6);
        viewsWithIds.put(R.id.subTitleText, 7);
        viewsWithIds.put(R.id.leftButton, 8);
        viewsWithIds.put(R.id.rightButton, 9);
    }

    public DialogBottomGenericBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    private DialogBottomGenericBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The guideline arguments read slots 1, 3, 4 and 2 in that order, so the superclass
        // parameter order does not follow the id table. The two null arguments are views that have
        // no slot in this table.
        super(component, view, 0, null, (Guideline) objArr[1], (Guideline) objArr[3], (Guideline) objArr[4], (Guideline) objArr[2], null, (MaterialButton) objArr[6], (MaterialButton) objArr[8], (MaterialButton) objArr[9], (MaterialTextView) objArr[7], (MaterialTextView) objArr[5]);
        // Starts with every bit set; invalidateAll below then replaces it with 1.
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the view so it can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Called after the lock is released. The rebind runs executeBindings later rather than at
        // once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
