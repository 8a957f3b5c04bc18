/*
 * Concrete binding for a message dialog with a title, a message, and negative and positive
 * buttons, built from five mapped slots. The private constructor hands slots 1 to 4 to the
 * superclass, keeps the root from slot 0 and starts with the binding marked dirty. With no
 * variables to bind, executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class MessageDialogBinding extends AppDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.messageText, 2);
        sViewsWithIds.put(R.id.negativeButton, 3);
        sViewsWithIds.put(R.id.positiveButton, 4);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is message (slot 2), negative button (3), positive button (4), title (1),
        // which is the superclass's parameter order rather than slot order.
        super(bindingComponent, view, 0
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        // Slot 0 is the root, found by its layout tag rather than through an id in sViewsWithIds.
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
