/*
 * Maps a layout holding a ContentLoadingProgressBar and a WebView onto WebViewFragmentBinding. The
 * public constructor gets a three-slot array from mapBindings, and the private one casts slots 1
 * and 2 for the superclass and keeps slot 0 as the root. invalidateAll runs at the end of
 * construction, so the binding starts marked dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public class WebViewBinding extends WebViewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // webProgress takes slot 1 and webview slot 2. mapBindings is given 3 so that slot 0 remains
    // for the root.
    sViewsWithIds.put(R.id.webProgress, 1);
    sViewsWithIds.put(R.id.webview, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public WebViewBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.core.widget.ContentLoadingProgressBar) bindings[1],
        (android.webkit.WebView) bindings[2]);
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
    // Nothing is bound from variables, so a scheduled rebind only resets the flag to 0.
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
