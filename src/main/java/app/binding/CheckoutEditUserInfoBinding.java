/*
 * Binds a layout whose rounded card root holds a constraint layout embedding an included layout
 * with its own child binding. mapBindings fills thirteen slots: 0 is the card, 1 the constraint
 * layout, 2 the included binding, and 3 to 12 the ids in the static block. The child is registered
 * as contained, and each of the three overridden methods also acts on it: invalidateAll
 * invalidates it, executeBindings executes it, and hasPendingBindings checks it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

/**
 * binding
 */
public class CheckoutEditUserInfoBinding extends EditUserInfoBinding {

    // ◇【変数·SparseIntArray】
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes records that the view in slot 1 holds one include whose binding goes to slot 2, so
     * the plain ids start at slot 3 and end at 12, giving mapBindings a count of 13.
     */
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final RoundedTopMaterialCardView cardContainer;
    private final ConstraintLayout rootLayout;

    // ◇【イニシャライザ】
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(13)).setIncludes(1, new String[] { "content_checkout_edit_user_info" }, new int[] { 2 }, new int[] { R.layout.content_checkout_edit_user_info });
        sViewsWithIds = new SparseIntArray();
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.gl_05_vertical, 3);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.gl_50_vertical, 4);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.gl_95_vertical, 5);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.headerTitle, 6);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.headerSubTitle, 7);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.headerCancelButton, 8);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.headerCancelButtonHidden, 9);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.buttonsBarrier, 10);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.cancelBtn, 11);
        CheckoutEditUserInfoBinding.sViewsWithIds.put(R.id.saveBtn, 12);
    }


    public CheckoutEditUserInfoBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, CheckoutEditUserInfoBinding.sIncludes, CheckoutEditUserInfoBinding.sViewsWithIds));
    }


    private CheckoutEditUserInfoBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: the barrier (slot 10) comes
        // first, the included binding (slot 2) third and the save button (slot 12) last. The 1
        // declares one local field.
        super(bindingComponent, root, 1, (Barrier)bindings[10], (MaterialButton)bindings[11], (CheckoutEditUserInfoContentBinding)bindings[2], (Guideline)bindings[3], (Guideline)bindings[4], (Guideline)bindings[5], (AppCompatImageButton)bindings[8], (AppCompatImageView)bindings[9], (MaterialTextView)bindings[7], (MaterialTextView)bindings[6], (MaterialButton)bindings[12]);
        // Makes this binding the parent of the included one, so a rebind the child requests is
        // routed through here.
        setContainedBinding((ViewDataBinding)editUserInfoForm);
        cardContainer = (RoundedTopMaterialCardView)bindings[0];
        cardContainer.setTag(null);
        rootLayout = (ConstraintLayout)bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, so the flags end at 0x2 with
        // a rebind scheduled.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn((ViewDataBinding)editUserInfoForm);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (editUserInfoForm.hasPendingBindings())
            return true;
        return false;
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Uses 0x2 rather than 0x1 because the one declared local field holds the lowest bit.
            mDirtyFlags = 0x2L;
        }
        editUserInfoForm.invalidateAll();
        requestRebind();
    }

}
