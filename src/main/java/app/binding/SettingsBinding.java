/*
 * Binds a screen that combines a header with a save switch, a cancel button and a WebView, plus an
 * included progress layout inside the bottom container. The static block registers that include at
 * slot 2 under container slot 1 and maps the ids to slots 3 to 8, for 9 slots in all. Each
 * lifecycle method handles this binding's own flag and then forwards to the progress binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SettingsBinding extends SettingsWebBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdsToIndex;

    private final ConstraintLayout bottomContainer;
    private final ConstraintLayout topContainer;
    private long dirtyFlags = -1L;
    static {

        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{
                R.layout.layout_progress
        });
        viewIdsToIndex = new SparseIntArray();

        viewIdsToIndex.put(R.id.guideline_H10, 3);
        viewIdsToIndex.put(R.id.headerContainer, 4);
        viewIdsToIndex.put(R.id.switchSave, 5);
        viewIdsToIndex.put(R.id.saveTitle, 6);
        viewIdsToIndex.put(R.id.headerCancelButton, 7);
        viewIdsToIndex.put(R.id.webview, 8);
    }
    public SettingsBinding(DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdsToIndex));
    }

    private SettingsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 1 sizes observable tracking in ViewDataBinding. Slot 2 holds the
        // progress child binding, not a view, and setContainedBinding makes this binding its
        // container so the child's rebind requests go through here.
        super(_bindingComponent, _root, 1, (Guideline) _bindings[3], (AppCompatImageButton) _bindings[7], (ConstraintLayout) _bindings[4], (ProgressLayoutBinding) _bindings[2], (MaterialTextView) _bindings[6], (SwitchMaterial) _bindings[5], (WebView) _bindings[8]);
        setContainedBinding(this.progressLayoutBinding);
        this.topContainer = (ConstraintLayout) _bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (ConstraintLayout) _bindings[1];
        this.bottomContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.progressLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1 (1 << 1), just above the single local field bit 0 declared in the
            // constructor.
            this.dirtyFlags = 2L;
        }
        // The progress binding is invalidated too, so hasPendingBindings reports true until both
        // bindings have executed.
        this.progressLayoutBinding.invalidateAll();
        requestRebind();
    }
}
