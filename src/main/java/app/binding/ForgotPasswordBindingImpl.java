/*
 * Concrete binding for a layout with an email field, a next button, a logo and a bottom sheet,
 * which also includes a progress layout as a nested binding. The constructor maps eleven slots and
 * registers the nested binding as contained: the root at 0, the included progress binding at 1 and
 * the views with ids at 2 to 10. Pending state is split between this binding's flag and the nested
 * binding. invalidateAll and executeBindings act on both, and hasPendingBindings checks the nested
 * one only when this flag is clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding {
    /**
     * Sized 11 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    /**
     * The included progress layout's binding, kept privately; it is the nested binding this class
     * keeps in step with its own flag.
     */
    private final ProgressLayoutBinding progressLayout;
    private final ConstraintLayout rootLayout;

    static {
        // Declares that the root at slot 0 includes layout_progress at slot 1, so mapBindings puts
        // a ProgressLayoutBinding, not a view, in that slot.
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_0_vertical, 2);
        viewsWithIds.put(R.id.gl_10_vertical, 3);
        viewsWithIds.put(R.id.bottomSheet, 4);
        viewsWithIds.put(R.id.gl_50_vertical, 5);
        viewsWithIds.put(R.id.logo, 6);
        viewsWithIds.put(R.id.emailTitle, 7);
        viewsWithIds.put(R.id.emailInput, 8);
        viewsWithIds.put(R.id.emailEdt, 9);
        viewsWithIds.put(R.id.forgotPasswordNextButton, 10);
    }

    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, includes, viewsWithIds));
    }

    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slots 2, 3 and 5 are the guidelines, passed in that order. The null argument is a view
        // with no slot in this table.
        super(component, view, 0, (ConstraintLayout) objArr[4], (TextInputEditText) objArr[9], (TextInputLayout) objArr[8], (MaterialTextView) objArr[7], (MaterialButton) objArr[10], (Guideline) objArr[2], (Guideline) objArr[3], (Guideline) objArr[5], null, (AppCompatImageView) objArr[6]);
        this.pendingFlags = -1;
        // Read from slot 1 before setContainedBinding, which ties the nested binding to this one
        // so their lifecycles stay in step.
        this.progressLayout = (ProgressLayoutBinding) objArr[1];
        setContainedBinding(this.progressLayout);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the nested binding's lock is never taken while
        // this one is held.
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Invalidates the nested binding too, so a full rebind also refreshes the progress layout.
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flag has been cleared.
        executeBindingsOn(this.progressLayout);
    }
}
