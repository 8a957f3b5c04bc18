/*
 * Maps a four-slot layout, three MaterialTextViews under a ConstraintLayout, onto
 * TrackerListItemBinding by casting each mapBindings slot to its superclass argument. The only
 * binding state is a dirty flag, set by invalidateAll and cleared by executeBindings under the
 * object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class SizeItemTitleBinding extends TrackerListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 1 to 3. mapBindings is sized 4 so that slot 0 can hold the root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sizeTitle, 2);
    sViewsWithIds.put(R.id.toppings, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public SizeItemTitleBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SizeItemTitleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments go in the order slot 2, slot 1, slot 3, so sizeTitle comes before title.
    // Renumbering the id table without changing these indices would hand the wrong text view to
    // each superclass field.
    super(bindingComponent, root, 0, (com.google.android.material.textview.MaterialTextView) bindings[2],
        (com.google.android.material.textview.MaterialTextView) bindings[1],
        (com.google.android.material.textview.MaterialTextView) bindings[3]);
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
