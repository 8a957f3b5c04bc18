/*
 * Binds the forgot-password layout and its included progress layout: mapBindings fills eleven
 * slots, with slot 0 the root, slot 1 the progress include and slots 2 to 10 the mapped ids. The
 * constructor passes the typed views to ForgotPasswordBinding. The progress binding is held in
 * this class, not the base, and is forwarded on each invalidate, execute and pending check after
 * this binding's own dirtyFlags is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray viewsIdMap;

    static {
        // Slot 0 includes layout_progress, and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.gl_10_vertical, 2);
        viewsIdMap.put(R.id.gl_90_vertical, 3);
        viewsIdMap.put(R.id.bottomSheet, 4);
        viewsIdMap.put(R.id.gl_50_vertical, 5);
        viewsIdMap.put(R.id.logo, 6);
        viewsIdMap.put(R.id.emailTitle, 7);
        viewsIdMap.put(R.id.emailInput, 8);
        viewsIdMap.put(R.id.emailEdt, 9);
        viewsIdMap.put(R.id.forgotPasswordNextButton, 10);
    }

    private final ProgressLayoutBinding layoutProgressBinding;
    private final ConstraintLayout rootLayout10;
    private long dirtyFlags = -1L;

    public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsIdMap));
    }

    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One base position receives null, so that field stays null for this layout; the three
        // guidelines are passed as slots 2, 5 and 3, which is not slot order.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialButton) bindings[10],
                null,
                (Guideline) bindings[2],
                (Guideline) bindings[5],
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[6]);
        this.layoutProgressBinding = (ProgressLayoutBinding) bindings[1];
        // This is done before invalidateAll, so the child is already linked when it is invalidated
        // and its rebind requests route through this binding.
        this.setContainedBinding(this.layoutProgressBinding);
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.setRootTag(root);
        // It comes last because it dereferences layoutProgressBinding, which is assigned just
        // above; called any earlier, it would throw a NullPointerException.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutProgressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flag; the child is asked after the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.layoutProgressBinding.invalidateAll();
        this.requestRebind();
    }


}
