/*
 * Concrete PageHeaderBinding for a layout that holds a web view, a save switch and an included
 * layout_progress layout. The constructor maps nine slots, passes the views and the included
 * progress binding to the superclass, registers that binding as a child, and clears the tags on
 * the two layouts it keeps for itself. invalidateAll marks this binding and the child dirty,
 * hasPendingBindings checks both, and executeBindings clears this flag and then runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SettingsWebViewBinding extends PageHeaderBinding {
    /**
     * Records that slot 1, the content layout, contains one layout_progress include whose binding
     * goes to slot 2.
     */
    @NonNull
    private static final IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        (INCLUDES = new IncludedLayouts(9)).setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{R.layout.layout_progress});
        VIEW_IDS = new SparseIntArray();
        // Mapped views take slots 3 to 8, after the root at 0, the content layout at 1 and the
        // include at 2.
        SettingsWebViewBinding.VIEW_IDS.put(R.id.guideline_H10, 3);
        SettingsWebViewBinding.VIEW_IDS.put(R.id.headerContainer, 4);
        SettingsWebViewBinding.VIEW_IDS.put(R.id.switchSave, 5);
        SettingsWebViewBinding.VIEW_IDS.put(R.id.saveTitle, 6);
        SettingsWebViewBinding.VIEW_IDS.put(R.id.headerCancelButton, 7);
        SettingsWebViewBinding.VIEW_IDS.put(R.id.webview, 8);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingsWebViewBinding(@Nullable final DataBindingComponent bindingComponent,
                                  @NonNull final View root) {
        // The size 9 covers slots 0 to 8: root, content layout, included binding and six mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, SettingsWebViewBinding.INCLUDES, SettingsWebViewBinding.VIEW_IDS));
    }

    private SettingsWebViewBinding(final DataBindingComponent bindingComponent,
                                   final View root,
                                   final Object[] bindings) {
        // Slot 2 is passed as the ProgressLayoutBinding; localFieldCount 1 here differs from the 0
        // used by bindings without an include.
        super(bindingComponent, root, 1, (Guideline) bindings[3],
                (AppCompatImageButton) bindings[7], (ConstraintLayout) bindings[4],
                (ProgressLayoutBinding) bindings[2], (MaterialTextView) bindings[6],
                (SwitchMaterial) bindings[5], (WebView) bindings[8]);
        this.dirtyFlags = -1L;
        // Makes the progress binding a child, so this binding's passes run it through
        // executeBindingsOn.
        this.setContainedBinding(this.layoutProgress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not passed to the superclass; this class keeps it and clears its lookup tag,
        // as it does for the root.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Runs after both layouts and the root tag are set, so the first pass sees a finished
        // binding.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's pending bindings run after this binding's flag is reset.
        executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending child work counts as pending here even when this binding's own flag is 0.
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the child first ensures the pass that requestRebind schedules also rebinds
        // the progress layout.
        this.layoutProgress.invalidateAll();
        this.requestRebind();
    }
}
