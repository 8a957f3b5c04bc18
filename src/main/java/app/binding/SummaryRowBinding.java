/*
 * Holds the views of a product row: name, description, value and price texts, a main and a half
 * image, four badge images, a barrier, two guidelines, a container and an add button. A subclass
 * passes the views to the protected constructor, which stores each in a final field. There is no
 * inflate method and nothing is bound here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final AppCompatImageView fastingBadge;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageHalf;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final AppCompatImageView newBadge;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final AppCompatImageView spicyBadge;

  @NonNull
  public final AppCompatImageView vegetarianBadge;

  /**
   * Four parameters are named differently from the fields they fill: fifthText goes to priceText,
   * container to productContainer, actionButton to addButton, and arrowIcon to vegetarianBadge.
   * Callers must pass views in this position order, not by matching names.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier textBarrier, MaterialTextView description, MaterialTextView valueText,
      AppCompatImageView fastingBadge, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView image, AppCompatImageView imageHalf, MaterialTextView name,
      AppCompatImageView newBadge, MaterialTextView fifthText, ConstraintLayout container,
      MaterialButton actionButton, AppCompatImageView spicyBadge, AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textBarrier = textBarrier;
    this.description = description;
    this.valueText = valueText;
    this.fastingBadge = fastingBadge;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.image = image;
    this.imageHalf = imageHalf;
    this.name = name;
    this.newBadge = newBadge;
    this.priceText = fifthText;
    this.productContainer = container;
    this.addButton = actionButton;
    this.spicyBadge = spicyBadge;
    this.vegetarianBadge = arrowIcon;
  }
}
