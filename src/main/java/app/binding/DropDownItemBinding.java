/*
 * Holds eight views of a drop-down item: a recycler, a card, a barrier, three text views, an
 * action button and an icon. A concrete subclass supplies them positionally to the constructor,
 * which stores each in a public final field. No inflate helpers are declared here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class DropDownItemBinding extends ViewDataBinding {

  public final RecyclerView recycler;

  public final MaterialCardView card;

  public final Barrier barrier;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final MaterialButton actionButton;

  public final AppCompatImageView arrowIcon;

  protected DropDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, MaterialCardView card, Barrier barrier,
      AppCompatTextView titleText, AppCompatTextView subtitle, AppCompatTextView value,
      MaterialButton actionButton, AppCompatImageView leadIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.card = card;
    this.barrier = barrier;
    this.titleText = titleText;
    // subtitle, value and leadIcon land in subtitleText, valueText and arrowIcon. The three text
    // views share a type, so their order must match the subclass's call.
    this.subtitleText = subtitle;
    this.valueText = value;
    this.actionButton = actionButton;
    this.arrowIcon = leadIcon;
  }
}
