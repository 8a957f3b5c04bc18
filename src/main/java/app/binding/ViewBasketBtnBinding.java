/*
 * Abstract binding for the basket button view, holding its button, card, text view, a plain
 * divider view and an included summary row binding. The protected constructor stores what a
 * subclass passes in. Because the class is abstract and declares no factory method of its own,
 * only a concrete subclass can build it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewBasketBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView card;

  /**
   * The divider is typed as a plain View, so only generic view properties are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * This field is the binding of an included layout, and the summary row's own widgets are reached
   * through it.
   */
  @NonNull
  public final SummaryRowBinding includedLayout;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The parameters put textView before divider and includedLayout, which differs from the field
   * order, so a subclass must follow this signature by position.
   */
  protected ViewBasketBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, MaterialCardView card, AppCompatTextView textView, View divider,
      SummaryRowBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.textView = textView;
    this.divider = divider;
    this.includedLayout = includedLayout;
  }
}
