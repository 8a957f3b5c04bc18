/*
 * Wires an eleven-slot view tree into ProfileAddressesBinding. mapBindings collects the root in
 * slot 0 and ten id-mapped views in slots 1 to 10, and the private constructor casts them into the
 * superclass arguments. mDirtyFlags, guarded by this object's lock, records whether a rebind is
 * pending. executeBindings has no values to push, so it only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ProfileAddressesBinding2 extends ProfileAddressesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slots 1 to 10, one below the array length of 11 given to mapBindings, which
    // leaves slot 0 for the root.
    sViewsWithIds.put(R.id.gl_10_vertical, 1);
    sViewsWithIds.put(R.id.gl_90_vertical, 2);
    sViewsWithIds.put(R.id.gl_85_horizontal, 3);
    sViewsWithIds.put(R.id.profileNoAddressesContainer, 4);
    sViewsWithIds.put(R.id.noAddressesTitle, 5);
    sViewsWithIds.put(R.id.emptyAddressImage, 6);
    sViewsWithIds.put(R.id.addAddressesHere, 7);
    sViewsWithIds.put(R.id.arrowAddressImage, 8);
    sViewsWithIds.put(R.id.profileAddressesRecycler, 9);
    sViewsWithIds.put(R.id.addNewAddressButton, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
  private long mDirtyFlags = -1L;

  public ProfileAddressesBinding2(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProfileAddressesBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The superclass takes twelve arguments but only ten views come from the array, so the fifth
    // and ninth arguments are null. Code that reads the matching superclass values must expect
    // null in this binding. Slots are not in parameter order: for example, slot 7 comes first and
    // slot 10 second.
    super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[7],
        (com.google.android.material.button.MaterialButton) bindings[10],
        (androidx.appcompat.widget.AppCompatImageView) bindings[8],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6], null,
        (androidx.constraintlayout.widget.Guideline) bindings[1],
        (androidx.constraintlayout.widget.Guideline) bindings[3],
        (androidx.constraintlayout.widget.Guideline) bindings[2], null,
        (com.google.android.material.textview.MaterialTextView) bindings[5],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
    // rootLayout6 keeps slot 0, the root ConstraintLayout. Its plain tag is cleared before
    // setRootTag records this binding on root.
    this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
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
