/*
 * Declares the base binding for a search field with an input and an error text, both stored as
 * public final fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldBinding extends ViewDataBinding {

  public final TextInputEditText searchInput;

  public final AppCompatTextView errorText;

  /**
   * Stores both views as given, after the ViewDataBinding setup.
   */
  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.errorText = errorText;
  }

}
