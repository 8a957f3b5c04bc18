/*
 * Binds the checkout donation layout, which has no include: mapBindings fills seven slots, with
 * slot 0 the root and slots 1 to 6 taken from the id map built in the static block at the end of
 * the class. The constructor passes those views to CheckoutDonationBinding. Its own dirtyFlags,
 * guarded by the instance lock, is the only state tracked; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class DonationBinding extends CheckoutDonationBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    public DonationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsIdMap));
    }

    private DonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (RecyclerView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (Guideline) bindings[3], (ConstraintLayout) bindings[0], (MaterialCardView) bindings[2]);
        // rootLayout is inherited, not declared here; clearing its tag removes the layout tag that
        // mapBindings read from the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    static {
        viewsIdMap.put(R.id.donationTitle, 1);
        viewsIdMap.put(R.id.tipCard, 2);
        viewsIdMap.put(R.id.gl_50_vertical, 3);
        viewsIdMap.put(R.id.donationImage, 4);
        viewsIdMap.put(R.id.donationSubTitle, 5);
        viewsIdMap.put(R.id.donationRecycler, 6);
    }
}
