/*
 * Binds the address-location layout: a root ConstraintLayout with guidelines, a search field with
 * a predictions list, a map container, a pin, a manual-lookup panel, a confirm panel and an
 * included view_powered_by_google layout. Mapping yields twenty-two slots, and every one of them,
 * the root included, is passed to FragmentProfileAddAddressBinding, so this class keeps only the
 * dirty flag. The include in slot 2 is registered as a contained binding, and the invalidate,
 * pending and execute methods each forward to it after handling their own flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class LocateMapBinding extends FragmentProfileAddAddressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view_powered_by_google is included inside slot 1, a ConstraintLayout, and its binding
        // takes slot 2; 22 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_powered_by_google"},
            new int[] {2},
            new int[] {dominos.main.R.layout.view_powered_by_google});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_05_vertical, 3);
        sViewsWithIds.put(R.id.gl_95_vertical, 4);
        sViewsWithIds.put(R.id.gl_05_vertical2, 5);
        sViewsWithIds.put(R.id.gl_95_vertical2, 6);
        sViewsWithIds.put(R.id.gl_15_horizontal, 7);
        sViewsWithIds.put(R.id.locateMeButton, 8);
        sViewsWithIds.put(R.id.searchBarInput, 9);
        sViewsWithIds.put(R.id.searchBar, 10);
        sViewsWithIds.put(R.id.mapContainer, 11);
        sViewsWithIds.put(R.id.googlePredictionsRecycler, 12);
        sViewsWithIds.put(R.id.findMyLocManuallyContainer, 13);
        sViewsWithIds.put(R.id.findMyLocManuallyButton, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.subTitle, 16);
        sViewsWithIds.put(R.id.pin, 17);
        sViewsWithIds.put(R.id.confirmAddressContainer, 18);
        sViewsWithIds.put(R.id.gl_50_horizontal, 19);
        sViewsWithIds.put(R.id.confirmTitle, 20);
        sViewsWithIds.put(R.id.confirmButton, 21);
    }

    private long mDirtyFlags = -1L;

    public LocateMapBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private LocateMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 2 is cast to ImageCardBinding, so
        // the included layout's binding must have that type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (ImageCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // formLayout, addressInclude and bottomLayout are superclass fields, so these calls only
        // work after super has assigned them.
        this.formLayout.setTag(null);
        setContainedBinding(addressInclude);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field slot, bit 0 belongs to that field and 0x2 marks a full
                // invalidation.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so a full refresh covers its views too.
        addressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here even when this binding's flag is
        // 0.
        if (addressInclude.hasPendingBindings()) {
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
        // Runs the include's pending bindings after this binding's flag is cleared.
        executeBindingsOn(addressInclude);
    }
}
