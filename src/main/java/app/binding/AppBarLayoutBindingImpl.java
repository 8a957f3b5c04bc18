/*
 * Binds the app bar layout. mapBindings fills a two-slot array with the root app bar at slot 0 and
 * the toolbar at slot 1, and the constructor passes both to the superclass. No variables are
 * bound, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dominos.main.R;

public class AppBarLayoutBindingImpl extends AppBarLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    private long mDirtyFlags;

    public AppBarLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        // 2 slots: the root plus the one id mapped above.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
    }

    private AppBarLayoutBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[0], (MaterialToolbar)paramArrayOfObject[1]);
        this.mDirtyFlags = -1L;
        // The root needs no private field because the superclass already holds it as appBarLayout.
        this.appBarLayout.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the synchronized block ends, so scheduling the rebind does not hold this
        // binding's monitor.
        requestRebind();
    }
}
