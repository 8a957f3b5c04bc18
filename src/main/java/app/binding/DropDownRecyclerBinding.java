/*
 * Maps a two-view layout onto QuantitiesContentBinding: a RecyclerView in slot 1 and the root
 * MaterialCardView in slot 0. This class keeps no root field of its own, because the card handed
 * to the superclass serves as the root. The only local state is the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class DropDownRecyclerBinding extends QuantitiesContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dropDownRecycler, 1);
  }

  private long mDirtyFlags = -1L;

  public DropDownRecyclerBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DropDownRecyclerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (com.google.android.material.card.MaterialCardView) bindings[0]);
    // card is an inherited field, read after super returns. Its tag is cleared before setRootTag
    // attaches this binding to root. The array length of 2 given to mapBindings covers slot 1, the
    // only id slot.
    this.card.setTag(null);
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
