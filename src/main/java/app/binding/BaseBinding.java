package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base that only forwards its arguments to ViewDataBinding. It adds no state.
 */
public abstract class BaseBinding extends ViewDataBinding {
  /**
   * Constructs the binding for the given root view.
   *
   * @param bindingComponent The binding component to use.
   * @param rootView         The root view of which to bind.
   * @param localFieldCount  The number of observed local fields.
   */
  protected BaseBinding(
    Object bindingComponent,
    View rootView,
    int  localFieldCount
  ) {
    super(bindingComponent, rootView, localFieldCount);
  }
}
