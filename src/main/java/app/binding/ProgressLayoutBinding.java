/*
 * Holds the root ConstraintLayout and the ProgressBarVectorDrawable view of a progress layout,
 * both set once by the protected constructor. EmailOpenBindingImpl includes this layout and
 * forwards its invalidate, pending and execute calls here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBarVectorDrawable progressDrawable;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBarVectorDrawable progressDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressDrawable = progressDrawable;
  }
}
