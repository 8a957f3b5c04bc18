/*
 * Concrete binding for content_checkout_edit_user_info. mapBindings walks the inflated tree once
 * into a 10-slot array, and the private constructor casts each slot to the type the base class
 * expects. Whether a rebind is pending depends on this binding's dirty flag and on the included
 * binding's state. The layout has no variables, so executeBindings only clears the flag and
 * forwards to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds content_checkout_edit_user_info. Slot 0 is the root, slot 1 the included comment field, slots 2 to 9 the views with ids.
 */
public class ContentCheckoutEditUserInfoBinding extends CheckoutEditUserInfoContentBinding {

  private final ConstraintLayout rootLayout;
  private static final IncludedLayouts includedLayouts;
  /**
   * -1 has every bit set, so hasPendingBindings is true from construction until executeBindings
   * first runs.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = new IncludedLayouts(10);
    // The include sits under slot 0, the root, and its binding is stored in slot 1.
    includedLayouts.setIncludes(0, new String[]{"content_comments"}, new int[]{1}, new int[]{R.layout.content_comments});
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must match the cast in the private constructor; a mismatch fails with
    // a ClassCastException or binds the wrong view.
    sViewsWithIds.put(R.id.firstNameInput, 2);
    sViewsWithIds.put(R.id.firstNameEdt, 3);
    sViewsWithIds.put(R.id.lastNameInput, 4);
    sViewsWithIds.put(R.id.lastNameEdt, 5);
    sViewsWithIds.put(R.id.countryCodeText, 6);
    sViewsWithIds.put(R.id.countryPickerButton, 7);
    sViewsWithIds.put(R.id.phoneInput, 8);
    sViewsWithIds.put(R.id.phoneEdt, 9);
  }

  public ContentCheckoutEditUserInfoBinding(DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, includedLayouts, sViewsWithIds));
  }

  private ContentCheckoutEditUserInfoBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    super(bindingComponent, rootView, 0,
      (SearchFieldBinding) bindings[1],
      (TextInputLayout) bindings[2],
      (TextInputEditText) bindings[3],
      (TextInputLayout) bindings[4],
      (TextInputEditText) bindings[5],
      (MaterialTextView) bindings[6],
      (AppCompatImageButton) bindings[7],
      (TextInputLayout) bindings[8],
      (TextInputEditText) bindings[9]);
    rootLayout = (ConstraintLayout) bindings[0];
    setContainedBinding(searchBinding);
    rootLayout.setTag(null);
    // Tags the root with this binding, so that DataBindingUtil.getBinding on the root returns this
    // instance.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(searchBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    // Marks the included binding dirty as well before scheduling a single rebind.
    searchBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (searchBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
