/*
 * Builds a ContactLessCardBaseBinding from an inflated view tree. mapBindings fills a five-slot
 * array, and the private constructor casts the slots into the base fields. mDirtyFlags, read and
 * written under this object's lock, tells the data binding runtime whether a rebind is still
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class ContactLessCardBinding extends ContactLessCardBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers need not follow field order: contactLessTitle is slot 1 but the third
    // base-constructor argument, while contactLessCard is slot 2 and goes first.
    sViewsWithIds.put(R.id.contactLessTitle, 1);
    sViewsWithIds.put(R.id.contactLessCard, 2);
    sViewsWithIds.put(R.id.toggleContactLessBtn, 3);
    sViewsWithIds.put(R.id.contactLessImage, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ContactLessCardBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ContactLessCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (com.google.android.material.textview.MaterialTextView) bindings[1],
        (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]);
    // Slot 0 holds the root ConstraintLayout. Its plain view tag, which mapBindings used to place
    // it, is cleared before setRootTag records this binding on the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
