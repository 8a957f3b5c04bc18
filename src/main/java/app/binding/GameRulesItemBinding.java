/*
 * Exposes one image view and inflates R.layout.item_list_game_rules through the data binding
 * library, which returns this binding type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class GameRulesItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  protected GameRulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static GameRulesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the inflated binding is created without a binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static GameRulesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_game_rules, root, attachToRoot, component);
  }

}
