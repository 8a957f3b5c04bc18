/*
 * Concrete binding for an address list screen: a header with a cancel button, an empty-state
 * container with images and texts, a scroll view holding a RecyclerView, an add button and an
 * included progress layout. The constructor maps fifteen slots, passes them to the superclass and
 * registers the progress binding as contained: the root at 0, the included ProgressLayoutBinding
 * at 1 and the views with ids at 2 to 14. invalidateAll and executeBindings act on both this
 * binding's flag and the nested binding, and hasPendingBindings consults the nested one only when
 * its own flag is clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class MyAddressesBindingImpl extends MyAddressesBinding {
    /**
     * Sized 15 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    /**
     * The root view from slot 0, kept privately. The included progress binding instead lives in
     * the superclass field progressLayout.
     */
    private final ConstraintLayout rootLayout0;

    static {
        // Slot 1 is reserved for the included layout_progress, so mapBindings fills it with a
        // ProgressLayoutBinding rather than a view.
        includes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gl_05_vertical, 2);
        viewsWithIds.put(R.id.gl_50_vertical, 3);
        viewsWithIds.put(R.id.gl_95_vertical, 4);
        viewsWithIds.put(R.id.headerTitle, 5);
        viewsWithIds.put(R.id.headerCancelButton, 6);
        viewsWithIds.put(R.id.noAddressesContainer, 7);
        viewsWithIds.put(R.id.noAddressesTitle, 8);
        viewsWithIds.put(R.id.emptyAddressImage, 9);
        viewsWithIds.put(R.id.addAddressesHere, 10);
        viewsWithIds.put(R.id.arrowAddressImage, 11);
        viewsWithIds.put(R.id.scrollView, 12);
        viewsWithIds.put(R.id.addressesRecycler, 13);
        viewsWithIds.put(R.id.addNewAddressButton, 14);
    }

    public MyAddressesBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds));
    }

    private MyAddressesBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The third argument is 1, where DialogBottomGenericBindingImpl and
        // ForgotPasswordBindingImpl pass 0. The two null arguments are views with no slot in this
        // table, and slot 1 already holds a ProgressLayoutBinding because of the include declared
        // above.
        super(component, view, 1, (MaterialTextView) objArr[10], (MaterialButton) objArr[14], (RecyclerView) objArr[13], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[9], (Guideline) objArr[2], null, (Guideline) objArr[3], null, (Guideline) objArr[4], (MaterialButton) objArr[6], (MaterialTextView) objArr[5], (ProgressLayoutBinding) objArr[1], (ConstraintLayout) objArr[7], (MaterialTextView) objArr[8], (ScrollView) objArr[12]);
        // -1 marks every bit dirty until invalidateAll narrows it.
        this.pendingFlags = -1;
        this.rootLayout0 = (ConstraintLayout) objArr[0];
        this.rootLayout0.setTag(null);
        // Uses the field the superclass stored from slot 1, so it must run after super. It links
        // the nested binding to this one.
        setContainedBinding(this.progressLayout);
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
        // Checked after the lock is released, so the nested binding's lock is never held together
        // with this one.
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than the 1 the other implementations use. hasPendingBindings and
            // executeBindings only compare against zero, so any nonzero value marks a pending
            // rebind.
            this.pendingFlags = 2;
        }
        // Invalidated before requestRebind, so the progress layout is redone when executeBindings
        // runs.
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // Lets the nested binding run its own pending bindings after this binding's flag is
        // cleared.
        executeBindingsOn(this.progressLayout);
    }
}
