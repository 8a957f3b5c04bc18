/*
 * Binds a ten-slot view tree to the fields declared by CountryCodeFragmentBinding. The public
 * constructor has mapBindings collect the views into an array, and the private constructor casts
 * each slot to the type of its superclass argument. A single dirty flag, guarded by this object's
 * lock, records whether a rebind is pending. No variables are bound here, so executeBindings only
 * clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class AddAddressBinding extends CountryCodeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array, using slots 1 to 9 to fit the length of
   * 10 passed to mapBindings. Slot 0 is not listed, so it is left for the root view, which is
   * found by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.addAddressContainer, 1);
    sViewsWithIds.put(R.id.gl_05_vertical, 2);
    sViewsWithIds.put(R.id.gl_95_vertical, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.headerCancelButton, 5);
    sViewsWithIds.put(R.id.searchBarInput, 6);
    sViewsWithIds.put(R.id.countrySearchBar, 7);
    sViewsWithIds.put(R.id.codesRecycler, 8);
    sViewsWithIds.put(R.id.emptyTitle, 9);
  }

  // views
  @NonNull
  private final com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView rootLayout;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   * After that, 1 means a rebind is pending and 0 means the bindings are current.
   */
  private long mDirtyFlags = -1L;

  public AddAddressBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AddAddressBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are passed in the superclass parameter order, not in slot order. For example, slot 1
    // goes first as the ConstraintLayout, and slot 8 (codesRecycler in the id table) goes second
    // as the RecyclerView.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (com.google.android.material.textview.MaterialTextView) bindings[9],
        (androidx.constraintlayout.widget.Guideline) bindings[2],
        (androidx.constraintlayout.widget.Guideline) bindings[3],
        (com.google.android.material.button.MaterialButton) bindings[5],
        (com.google.android.material.textview.MaterialTextView) bindings[4],
        (com.google.android.material.textfield.TextInputLayout) bindings[6]);
    this.rootLayout = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
