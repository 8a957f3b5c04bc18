/*
 * Binds a header-plus-web-view layout that includes the progress layout. mapBindings fills nine
 * slots: slot 0 is the outer root, slot 1 the inner layout holding the include, slot 2 the
 * included binding, and slots 3 to 8 the views found by id. Besides its own dirty flag,
 * invalidateAll, executeBindings and hasPendingBindings each forward to the nested spinnerInclude
 * binding, so the include is refreshed and checked together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class PageHeaderBindingImpl extends WebSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 1 contains one include of layout_progress, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_progress"}, new int[] {2}, new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_H10, 3);
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(R.id.switchSave, 5);
        sViewsWithIds.put(R.id.saveTitle, 6);
        sViewsWithIds.put(R.id.headerCancelButton, 7);
        sViewsWithIds.put(R.id.webview, 8);
    }

    private long mDirtyFlags;
    private final ConstraintLayout containerLayout;
    private final ConstraintLayout progressLayout;

    public PageHeaderBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
    }

    private PageHeaderBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The local field count here is 1, and the arguments follow the superclass order rather
        // than slot order; for example, slot 7, the cancel button, comes second.
        super(paramDataBindingComponent, paramView, 1, (Guideline)paramArrayOfObject[3], (AppCompatImageButton)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[4], (ProgressLayoutBinding)paramArrayOfObject[2], (MaterialTextView)paramArrayOfObject[6], (SwitchMaterial)paramArrayOfObject[5], (WebView)paramArrayOfObject[8]);
        this.mDirtyFlags = -1L;
        // Registers the include as contained by this binding, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.spinnerInclude);
        this.containerLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.containerLayout.setTag(null);
        this.progressLayout = (ConstraintLayout)paramArrayOfObject[1];
        this.progressLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding clears its own flag.
        executeBindingsOn(this.spinnerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; the include keeps its own flags and lock.
        if (this.spinnerInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 here: bindings with no local fields set 1 and the one with two sets 4, so the
            // value is 1 shifted left by the local field count.
            this.mDirtyFlags = 2L;
        }
        this.spinnerInclude.invalidateAll();
        requestRebind();
    }
}
