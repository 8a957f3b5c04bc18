/*
 * Binds a map screen to the fields of CarryOutMapBinding: an embedded fragment container, a GPS
 * button, an info panel with titles, a subtitle and a pin, and a continue button. The constructor
 * fills a thirteen-slot array through ViewDataBinding.mapBindings, passes twelve views to the
 * superclass in its parameter order, keeps the root layout in its own field, and invalidates.
 * Since no variables are bound, executeBindings() only clears the dirty flag. hasPendingBindings()
 * is therefore true between an invalidateAll() and the next executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class LocationPickerBinding extends CarryOutMapBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    /**
     * Holds twelve IDs for slots 1 to 12; slot 0 is reserved for the root, which gives the
     * thirteen slots requested from mapBindings.
     */
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 1L.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gl_05_vertical, 1);
        viewIdMap.put(R.id.gl_95_vertical, 2);
        viewIdMap.put(R.id.gl_80_horizontal, 3);
        viewIdMap.put(R.id.fragment_container, 4);
        viewIdMap.put(R.id.gpsImageButton, 5);
        viewIdMap.put(R.id.mapInfo, 6);
        viewIdMap.put(R.id.mapInfoDetailContainer, 7);
        viewIdMap.put(R.id.titleText, 8);
        viewIdMap.put(R.id.secondTitleText, 9);
        viewIdMap.put(R.id.pinImage, 10);
        viewIdMap.put(R.id.subTitleText, 11);
        viewIdMap.put(R.id.continueButton, 12);
    }

    public LocationPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, bindingIncludes, viewIdMap));
    }

    private LocationPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // continueButton (slot 12) is the first view argument and titleText (slot 8) the last, so
        // any change to the superclass parameter list means the slot indices here must be
        // rechecked.
        super(bindingComponent, root, 0, (MaterialButton) bindings[12], (FragmentContainerView) bindings[4], (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], (FloatingActionButton) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (AppCompatImageView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[11], (MaterialTextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero value before scheduling the rebind, so the pending state is visible
            // before executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work. This stays true from construction until executeBindings()
            // clears the flags.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
