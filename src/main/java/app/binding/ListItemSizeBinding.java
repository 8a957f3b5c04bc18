/*
 * Holds the four views of a size list item (an icon, a text, a button and the root
 * ConstraintLayout) and creates the binding through inflate. The three-argument inflate forwards
 * to the four-argument one, which inflates R.layout.list_item_size via inflateInternal and casts
 * the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class ListItemSizeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sizeText;
  @NonNull
  public final com.google.android.material.button.MaterialButton selectButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Views are stored in the order given. rootLayout is supplied by the subclass like the others
   * rather than derived from root.
   */
  protected ListItemSizeBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatTextView sizeText,
      com.google.android.material.button.MaterialButton selectButton,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.sizeText = sizeText;
    this.selectButton = selectButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then inflates with no binding component; the four-argument
   * overload skips that call. With attachToRoot true, root must be non-null.
   */
  @NonNull
  public static ListItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh view tree and returns a new binding; nothing is cached between
    // calls. A cast failure here means the layout is mapped to a binding class that does not
    // extend this one.
    return (ListItemSizeBinding) inflateInternal(inflater, R.layout.list_item_size, root, attachToRoot, component);
  }
}
