/*
 * Builds a VideoBinding from a three-slot view tree. mapBindings returns the root ConstraintLayout
 * in slot 0, a logo image in slot 1 and a VideoView in slot 2, and all three go to the superclass.
 * The only state kept here is the dirty flag that tracks pending rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class VideoLogoBinding extends VideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.videoHolder, 2);
  }

  private long mDirtyFlags = -1L;

  public VideoLogoBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VideoLogoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 0, the root, is passed as the second argument, between the logo and the video. The
    // superclass therefore receives the root, and this class keeps no root field of its own.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.VideoView) bindings[2]);
    // container is the inherited field, read after super returns. Its tag is cleared before
    // setRootTag attaches this binding to root.
    this.container.setTag(null);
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
