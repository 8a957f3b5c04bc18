/*
 * Binds the password dialog layout, with its guidelines, title and message texts, header cancel
 * button, password and confirm inputs, three validation rows and accept button, and exposes it as
 * an AddressFormBinding2. mapBindings fills a 14-slot array from sViewsWithIds. Slot 0 holds the
 * root constraint layout, which this class keeps privately. The constructor casts every other slot
 * to its widget type in the superclass's parameter order, which differs from slot order, so the id
 * table and the argument list must change together. executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class DialogPasswordBindingImpl extends AddressFormBinding2 {

    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 1);
        sViewsWithIds.put(R.id.gl_95_vertical, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.headerCancelButton, 5);
        sViewsWithIds.put(R.id.passInput, 6);
        sViewsWithIds.put(R.id.passEdt, 7);
        sViewsWithIds.put(R.id.confirmPassInput, 8);
        sViewsWithIds.put(R.id.confirmPEdt, 9);
        sViewsWithIds.put(R.id.firstValidationText, 10);
        sViewsWithIds.put(R.id.secondValidationText, 11);
        sViewsWithIds.put(R.id.thirdValidationText, 12);
        // Slot 13 is the highest index, which is why mapBindings is asked for 14 slots, and adding
        // an id here means raising that count.
        sViewsWithIds.put(R.id.acceptButton, 13);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // 0 is the local field count, since nothing in this layout is observed. The arguments run
        // in superclass parameter order, so the accept button in slot 13 comes first and the
        // confirm edit text in slot 9 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Slot 0 is the root, captured by position rather than by id, and it is held only by this
        // subclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings uses to clear it, so the
            // answer does not see a half-done reset.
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
