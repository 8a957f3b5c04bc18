/*
 * Turns an inflated title-and-icon item into a MenuTabBinding. mapBindings gathers four slots, and
 * the private constructor passes slots 1 to 3 (guideline, icon, title) to the superclass while
 * keeping slot 0 as the root. mDirtyFlags records whether a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class TitleIconItemBinding extends MenuTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.gl_44_horizontal, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TitleIconItemBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // root must come from the layout these ids belong to. A missing id leaves its slot null, and a
    // view of another type makes the cast in the private constructor throw ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleIconItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the flag to 1 under the lock and only then calls requestRebind. The scheduled
    // executeBindings therefore sees the pending state and clears it to 0.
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
