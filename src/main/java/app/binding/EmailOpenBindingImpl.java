/*
 * Binds a layout whose root ConstraintLayout holds an included progress layout and nine views
 * found by id, and keeps the included binding in step with itself. The public constructor walks
 * the view tree with mapBindings into an 11-slot array, and the private constructor splits that
 * array among the superclass views, the progress binding and the root. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's one dirty flag first and then
 * pass the call to the progress binding, so a single rebind pass covers both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EmailOpenBindingImpl extends EmailOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count given to mapBindings: slot 0 is the root, slot 1 the
        // included progress layout, and slots 2 to 10 the views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under slot 0, the root, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {dominos.main.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dominos.main.R.id.gl_0_vertical, 2);
        sViewsWithIds.put(dominos.main.R.id.gl_10_vertical, 3);
        sViewsWithIds.put(dominos.main.R.id.gl_50_vertical, 4);
        sViewsWithIds.put(dominos.main.R.id.gl_80_vertical, 5);
        sViewsWithIds.put(dominos.main.R.id.logo, 6);
        sViewsWithIds.put(dominos.main.R.id.emailIcon, 7);
        sViewsWithIds.put(dominos.main.R.id.emailSubTitle, 8);
        sViewsWithIds.put(dominos.main.R.id.emailValue, 9);
        sViewsWithIds.put(dominos.main.R.id.openEmailButton, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ProgressLayoutBinding layoutProgress;

    public EmailOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super is called, so it runs inside the this(...) argument
        // and the filled array is handed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.layoutProgress = (app.binding.ProgressLayoutBinding) bindings[1];
        setContainedBinding(this.layoutProgress);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit by this point, and invalidateAll
        // narrows the flags to 0x1 before it schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so an invalidate that arrives
            // while binding runs sets them again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
