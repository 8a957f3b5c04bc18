/*
 * Binds the addresses screen layout: a static map gives each view id a slot index, mapBindings
 * fills a 15-slot array from the root view, and the private constructor hands the typed views to
 * MyAddressesBinding. An included progress layout sits in slot 1 and acts as a child binding.
 * invalidateAll, executeBindings and hasPendingBindings each forward to it after handling this
 * binding's own dirtyFlags. dirtyFlags is the only state, and it is read and written under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class AddressesBinding extends MyAddressesBinding {

    /**
     * Slot 0, the root, declares one include tagged layout_progress, and its binding lands in slot
     * 1; the count 15 covers slots 0 through 14.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsIdMap;

    static {
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        // Ids map to slots 2 to 14; slots 0 and 1 belong to the root and the include, so they are
        // not listed here.
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.gl_10_vertical, 2);
        viewsIdMap.put(R.id.gl_50_vertical, 3);
        viewsIdMap.put(R.id.gl_90_vertical, 4);
        viewsIdMap.put(R.id.headerTitle, 5);
        viewsIdMap.put(R.id.headerCancelButton, 6);
        viewsIdMap.put(R.id.noAddressesContainer, 7);
        viewsIdMap.put(R.id.noAddressesTitle, 8);
        viewsIdMap.put(R.id.emptyAddressImage, 9);
        viewsIdMap.put(R.id.addAddressesHere, 10);
        viewsIdMap.put(R.id.arrowAddressImage, 11);
        viewsIdMap.put(R.id.scrollView, 12);
        viewsIdMap.put(R.id.addressesRecycler, 13);
        viewsIdMap.put(R.id.addNewAddressButton, 14);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    public AddressesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsIdMap));
    }

    private AddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, so slot 10 comes
        // first; two positions receive null, and those base fields stay null for this layout.
        super(bindingComponent, root, 1,
                (MaterialTextView) bindings[10],
                (MaterialButton) bindings[14],
                (RecyclerView) bindings[13],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[9],
                null,
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                null,
                (MaterialButton) bindings[6],
                (MaterialTextView) bindings[5],
                (ProgressLayoutBinding) bindings[1],
                (ConstraintLayout) bindings[7],
                (MaterialTextView) bindings[8],
                (ScrollView) bindings[12]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the progress binding to this one, so its rebind requests go through this binding.
        this.setContainedBinding(this.progressLayout);
        this.setRootTag(root);
        // Runs last because it reads progressLayout, which the super call assigns.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This layout has no expressions of its own, so the pass only flushes the included
        // progress binding.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0; here the value is 2L, while the other bindings in this package use 1L.
            this.dirtyFlags = 2L;
        }
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }


}
