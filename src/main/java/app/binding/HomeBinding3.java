/*
 * Binds a menu screen layout that includes view_basket_btn, whose binding is placed in slot 2 and
 * passed to MenuFragmentBinding as an OrderActionBinding. The inherited appBar binding is
 * registered as a contained binding and kept in step with this one. invalidateAll invalidates
 * appBar too, and hasPendingBindings asks appBar when its own flags are clear. executeBindings
 * runs appBar's pending work after clearing its own flags. The root and the header LinearLayout
 * are reached by array slot rather than by ID, and their tags are cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class HomeBinding3 extends MenuFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all; setIncludes records that the view in slot 1 holds one include of
        // view_basket_btn, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1
            , new String[] {"view_basket_btn"}
            , new int[] {2}
            , new int[] {dominos.main.R.layout.view_basket_btn});
        // IDs take slots 3 to 17, after the root (0), the header layout (1) and the included
        // binding (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuContainer, 3);
        sViewsWithIds.put(R.id.gl_02_vertical, 4);
        sViewsWithIds.put(R.id.gl_98_vertical, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.notificationContainer, 7);
        sViewsWithIds.put(R.id.notificationCard, 8);
        sViewsWithIds.put(R.id.cancelNotificationButton, 9);
        sViewsWithIds.put(R.id.backButtonImage, 10);
        sViewsWithIds.put(R.id.notificationTitle, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.basketContainer, 13);
        sViewsWithIds.put(R.id.filterButton, 14);
        sViewsWithIds.put(R.id.floatingFilterButton, 15);
        sViewsWithIds.put(R.id.filterBundle, 16);
        sViewsWithIds.put(R.id.menuContainerProfile, 17);
    }
    private final ConstraintLayout mRoot;
    private final LinearLayout mHeaderLayout;
    /**
     * All bits set at start. invalidateAll uses 0x2 rather than 0x1, while the constructor
     * declares one local field to the superclass.
     */
    private long mDirtyFlags = -1L;

    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings build the included layout's binding instead of
        // leaving a plain view in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (OrderActionBinding) bindings[2]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (FloatingActionButton) bindings[9]
            , (AppCompatTextView) bindings[16]
            , (FrameLayout) bindings[14]
            , (FloatingActionButton) bindings[15]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (FragmentContainerView) bindings[17]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (MaterialTextView) bindings[11]
            , (TabLayout) bindings[6]
            , (ViewPager2) bindings[12]
            );
        // Records this binding as appBar's container. It must happen before invalidateAll below,
        // which calls appBar.invalidateAll.
        this.setContainedBinding(appBar);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The LinearLayout in slot 1 hosts the include and has no ID mapping; its tag is cleared
        // just as the root's is.
        this.mHeaderLayout = (LinearLayout) bindings[1];
        this.mHeaderLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, running appBar's pending bindings is the only work done
        // here.
        executeBindingsOn(appBar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Dirties appBar first, so the rebind requested next finds the child pending as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in appBar counts as pending for this binding even when its own flags are
        // zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
