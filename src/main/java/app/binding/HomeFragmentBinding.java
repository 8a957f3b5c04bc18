/*
 * Concrete binding for the home screen. It maps 18 slots from the inflated tree, including a
 * nested binding created for an included layout, and passes them to the superclass. Its flag
 * methods also drive the nested appBar binding, so invalidating, checking or executing this
 * binding does the same for the child. Because one local field is tracked, this binding's own
 * all-invalid marker is bit 1 rather than bit 0.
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
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class HomeFragmentBinding extends MenuFragmentBinding {

    /**
     * Not null here, unlike the simpler bindings, because one layout is included. mapBindings uses
     * it to create a binding for that include and store it in its slot instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 18 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // the basket button layout is included inside view 1 as binding 2
        sIncludes.setIncludes(1
                , new String[]{"view_basket_btn"}
                , new int[]{2}
                , new int[]{R.layout.view_basket_btn}
        );
        // Slots 3 to 17 are id-mapped views. Slots 0 and 1 carry layout tags and slot 2 is the
        // include, so none of them appear here.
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

    private final ConstraintLayout rootLayout;
    private final LinearLayout containerLayout;

    private long mDirtyFlags = -1;

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is tracked, which claims bit 0 of the dirty flags. Slot 2 holds a
        // OrderActionBinding, not a view.
        super(bindingComponent, view, 1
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
        // Registers appBar as a child of this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.appBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the LinearLayout that hosts the include, and its layout tag is cleared just
        // like the root's.
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1 only. Bit 0 belongs to the tracked local field, so this marks a full
            // rebind without signalling a field change.
            this.mDirtyFlags = 2;
        }
        // Without this call, a full invalidate would leave the included layout's binding with its
        // old state.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared, so one pass
        // settles both.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }
}
