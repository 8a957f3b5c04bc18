/*
 * Concrete binding for the upsell list item. It maps five slots from the inflated tree, keeps the
 * ConstraintLayout root privately, and hands two guidelines, the icon and the title to the
 * superclass. Its only binding state is pendingFlags: invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings clears it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ListItemUpsellCheckoutBindingImpl extends ListItemUpsellCheckoutBinding {
    /**
     * Null because this item includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long pendingFlags;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // These slot numbers decide which array element each super argument reads. gl_33_vertical
        // at slot 1 becomes startGuideline, and gl_66_vertical at slot 2 becomes endGuideline.
        viewsWithIds.put(R.id.gl_33_vertical, 1);
        viewsWithIds.put(R.id.gl_66_vertical, 2);
        viewsWithIds.put(R.id.icon, 3);
        viewsWithIds.put(R.id.title, 4);
    }

    public ListItemUpsellCheckoutBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 5 covers the root at slot 0 plus the four ids in the table. A new id needs both a table
        // entry and a larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsWithIds));
    }

    private ListItemUpsellCheckoutBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (Guideline) objArr[1], (Guideline) objArr[2], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[4]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 below.
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Removes the mapping tag from the root; setRootTag then attaches this binding to the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock shared with invalidateAll and executeBindings, so a flag
            // change made on another thread is seen here.
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
