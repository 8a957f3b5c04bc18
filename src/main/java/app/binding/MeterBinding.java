/*
 * Binds a layout of one guideline and eight image views to LoyaltyIndicatorBinding: mapBindings
 * fills ten slots, with slot 0 the root and slots 1 to 9 taken from the id map, and there is no
 * include. dirtyFlags, under the instance lock, is the only state; invalidateAll sets it and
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

import dominos.main.R;

public class MeterBinding extends LoyaltyIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public MeterBinding(DataBindingComponent bindingComponent, View root) {
        // includes and viewsIdMap are final fields assigned in the static block at the end of the
        // class, which has run before any constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsIdMap));
    }

    private MeterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so slot 3 is passed before slot 2, and
        // slots 8 and 7 are passed before 4. All eight images share one type, so a swapped index
        // would put the wrong image in a base field without any cast error.
        super(bindingComponent, root, 0,
                (Guideline) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        includes = null;
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(R.id.gl_50_vertical, 1);
        viewsIdMap.put(R.id.meterBackgroundImage, 2);
        viewsIdMap.put(R.id.meterBackgrounInnerImage, 3);
        viewsIdMap.put(R.id.stateOneImage, 4);
        viewsIdMap.put(R.id.stateTwoImage, 5);
        viewsIdMap.put(R.id.stateThreeImage, 6);
        viewsIdMap.put(R.id.stateFourImage, 7);
        viewsIdMap.put(R.id.stateFiveImage, 8);
        viewsIdMap.put(R.id.stateSixImage, 9);
    }

}
