/*
 * Binds a title-and-icon item layout into MenuTabBinding. A Guideline, an image and a text view
 * from mapBindings slots 1 to 3 go to the superclass, and the root ConstraintLayout from slot 0 is
 * kept here. A lock-guarded dirty flag tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class TitleIconItemAltBinding extends MenuTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Here slot order matches argument order (guideline, icon, title), so slot n becomes the nth
    // view argument to the superclass.
    sViewsWithIds.put(R.id.gl_44_horizontal, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public TitleIconItemAltBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleIconItemAltBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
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
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use. A caller
   * therefore sees either the pending 1 or the cleared 0, never a torn long value.
   */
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
