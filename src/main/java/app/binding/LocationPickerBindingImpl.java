/*
 * Binds a ConstraintLayout root holding a header title, cancel button, GPS button, fragment
 * container and two guidelines, exposed through ProfileInfoStoresBinding's fields. mapBindings
 * fills 7 slots; the private constructor casts slots 1 to 6 into the superclass and keeps the root
 * from slot 0 here. No expressions are bound, so the dirty flag only records whether a bind pass
 * is still due.
 */
package app.binding;

import android.view.View;

import dominos.main.R;

public class LocationPickerBindingImpl extends ProfileInfoStoresBinding  {

    /**
     * There are no included layouts, so mapBindings only resolves the IDs listed below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.gl_05_vertical, 1);
        viewIds.put(R.id.gl_95_vertical, 2);
        viewIds.put(R.id.headerTitle, 3);
        viewIds.put(R.id.headerCancelButton, 4);
        viewIds.put(R.id.gpsImageButton, 5);
        viewIds.put(R.id.fragment_container, 6);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public LocationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root at 0 plus the six ID-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private LocationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order; slot 6, the fragment container,
        // comes first.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag this binding uses, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind, because no view values are set from data.
            mDirtyFlags = 0;
        }
    }
}
