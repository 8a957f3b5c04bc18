/*
 * Binds the main drawer layout: a DrawerLayout root with a CoordinatorLayout, a swipe-refresh
 * view, a nav container and three included layouts. sIncludes places layout_progress and
 * navigation_view under slot 0 and toolbar under slot 1, and the constructor registers all three
 * bindings as contained. Invalidation, the pending check and the rebind are each forwarded to
 * refreshBinding, navigationBinding and contentBinding, in that order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class MainDrawerBinding extends MainLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes two layouts, whose bindings take slots 3 and 4, and slot 1 includes
        // toolbar at slot 2; 7 covers slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress", "navigation_view"},
            new int[] {3, 4},
            new int[] {R.layout.layout_progress,
                dominos.main.R.layout.navigation_view});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {dominos.main.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.navContainer, 6);
    }

    private long mDirtyFlags = -1L;


    public MainDrawerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots; the navigation_view include in slot 4 is cast to
        // ContentMainBinding and layout_progress in slot 3 to ProgressLayoutBinding.
        super(bindingComponent, root, 3
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (ContentMainBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (ProgressLayoutBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (AppBarLayoutBinding) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setContainedBinding(contentBinding);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(navigationBinding);
        setContainedBinding(refreshBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit just above the three local field slots, bits 0 to 2.
                mDirtyFlags = 0x8L;
        }
        // Each child is marked dirty before requestRebind, so a full refresh reaches all three
        // includes.
        refreshBinding.invalidateAll();
        navigationBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work; if none has any, the method returns false.
        if (refreshBinding.hasPendingBindings()) {
            return true;
        }
        if (navigationBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(refreshBinding);
        executeBindingsOn(navigationBinding);
        executeBindingsOn(contentBinding);
    }
}
