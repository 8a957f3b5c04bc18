/*
 * Binds a stores screen with a back button and image, a header title and cancel button, three
 * vertical guidelines, a nested container, a scroll view, a store recycler and an include of the
 * progress layout. mapBindings fills twelve slots: 0 is the root ConstraintLayout, 1 the included
 * binding, and 2 to 11 the id-mapped views. The three overrides keep this binding's flag and
 * forward each call to includedBinding, so the include is invalidated, executed and checked along
 * with its parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class StoresBindingImpl extends StoresBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 12 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits directly in the root at slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1}, new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 2);
        sViewsWithIds.put(R.id.gl_50_vertical, 3);
        sViewsWithIds.put(R.id.gl_95_vertical, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.backButtonImage, 6);
        sViewsWithIds.put(R.id.headerTitle, 7);
        sViewsWithIds.put(R.id.headerCancelButton, 8);
        sViewsWithIds.put(R.id.nestedContainer, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.storesRecycler, 11);
    }

    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public StoresBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
    }

    private StoresBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // The local field count is 1. The arguments follow the superclass order, so slot 5, the
        // back button, comes first and slot 11, the recycler, comes last.
        super(paramDataBindingComponent, paramView, 1, (MaterialButton)paramArrayOfObject[5], (AppCompatImageButton)paramArrayOfObject[6], (Guideline)paramArrayOfObject[2], (Guideline)paramArrayOfObject[3], (Guideline)paramArrayOfObject[4], (MaterialButton)paramArrayOfObject[8], (MaterialTextView)paramArrayOfObject[7], (FragmentContainerView)paramArrayOfObject[9], (ProgressLayoutBinding)paramArrayOfObject[1], (ScrollView)paramArrayOfObject[10], (RecyclerView)paramArrayOfObject[11]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        // Registers the include as contained by this binding, so its rebind requests pass through
        // this one.
        setContainedBinding(this.includedBinding);
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include is executed after this binding clears its own flag.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Checked outside the lock, because the include keeps its own flags.
        if (this.includedBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field the value is 2, that is 1 shifted left by 1.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }
}
