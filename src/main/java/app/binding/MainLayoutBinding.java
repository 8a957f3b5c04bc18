/*
 * Declares the base binding type for a main layout with drawer, fragment container, coordinator
 * and swipe-refresh views plus three included bindings. It holds them all as public final fields,
 * each set once in its constructor.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {

  public final DrawerLayout drawerLayout;

  public final FragmentContainerView fragmentContainer;

  public final ContentMainBinding contentBinding;

  public final CoordinatorLayout coordinatorLayout;

  public final ProgressLayoutBinding navigationBinding;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppBarLayoutBinding refreshBinding;

  /**
   * Passes the component, root and local field count on to ViewDataBinding, then stores each view
   * or binding exactly as given. A subclass supplies these from its mapped array, and nothing here
   * checks them for null.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FragmentContainerView fragmentContainer,
      ContentMainBinding contentBinding, CoordinatorLayout coordinatorLayout,
      ProgressLayoutBinding navigationBinding, SwipeRefreshLayout swipeRefreshLayout,
      AppBarLayoutBinding refreshBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentBinding = contentBinding;
    this.coordinatorLayout = coordinatorLayout;
    this.navigationBinding = navigationBinding;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.refreshBinding = refreshBinding;
  }

}
