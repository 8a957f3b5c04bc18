/*
 * Concrete binding for the ProfileInfoStoresBinding layout. mapBindings fills seven slots: 0 with
 * the root constraint layout and 1 to 6 from the id table. The private constructor passes slots 1
 * to 6 to the parent. There are no binding expressions, so mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * binding
 */
public class ProfileStoresGpsBinding extends ProfileInfoStoresBinding {

    // ◇【変数·SparseIntArray】
    private static final IncludedLayouts sIncludes;
    /**
     * Six ids fill slots 1 to 6, and slot 0 stays free for the root, hence a count of 7.
     */
    private static final SparseIntArray sViewsWithIds;

    // ◇【内部変数】
    private long mDirtyFlags = -1L;

    // ◇【プロパティ】
    private final ConstraintLayout rootLayout;

    // ◇【イニシャライザ】
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.gl_05_vertical, 1);
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.gl_95_vertical, 2);
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.headerTitle, 3);
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.headerCancelButton, 4);
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.gpsImageButton, 5);
        ProfileStoresGpsBinding.sViewsWithIds.put(R.id.fragment_container, 6);
    }


    public ProfileStoresGpsBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, ProfileStoresGpsBinding.sIncludes, ProfileStoresGpsBinding.sViewsWithIds));
    }


    private ProfileStoresGpsBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slot order differs from parameter order: fragment_container (slot 6) is passed first and
        // headerTitle (slot 3) last, matching ProfileInfoStoresBinding's constructor.
        super(bindingComponent, root, 0, (FragmentContainerView)bindings[6], (Guideline)bindings[1], (Guideline)bindings[2], (FloatingActionButton)bindings[5], (MaterialButton)bindings[4], (MaterialTextView)bindings[3]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, leaving it at 0x1 with a
        // rebind scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
