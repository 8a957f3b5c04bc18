package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a drop-down row with its own nested list.
 */
public abstract class DropDownItemBinding extends ViewDataBinding {

  public final RecyclerView doughRecycler;

  public final MaterialCardView layoutRecipe;

  public final Barrier barrier;

  public final AppCompatTextView titleText;

  public final AppCompatTextView selections;

  public final AppCompatTextView valueText;

  public final MaterialButton actionButton;

  public final AppCompatImageView indicatorDough;

  /**
   * value is stored as valueText. The three text views share a type, so subclasses must pass them
   * in this order.
   */
  protected DropDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doughRecycler, MaterialCardView layoutRecipe, Barrier barrier,
      AppCompatTextView titleText, AppCompatTextView selections, AppCompatTextView value,
      MaterialButton actionButton, AppCompatImageView indicatorDough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doughRecycler = doughRecycler;
    this.layoutRecipe = layoutRecipe;
    this.barrier = barrier;
    this.titleText = titleText;
    this.selections = selections;
    this.valueText = value;
    this.actionButton = actionButton;
    this.indicatorDough = indicatorDough;
  }
}
