/*
 * Holds an app bar and its toolbar for one layout binding. A subclass hands both views to the
 * constructor, which stores them in public final fields for callers to use directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final MaterialToolbar toolbar;

  protected AppBarLayoutBinding(Object paramObject, View paramView, int paramInt, AppBarLayout paramAppBarLayout, MaterialToolbar paramMaterialToolbar) {
    super(paramObject, paramView, paramInt);
    this.appBarLayout = paramAppBarLayout;
    this.toolbar = paramMaterialToolbar;
  }
}
