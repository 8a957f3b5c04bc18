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

/**
 * Holds the views of a summary row as final, non-null fields.
 */
public abstract class SummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final MaterialTextView fifthText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * Arguments are stored in the order given. Six are AppCompatImageView and four are
   * MaterialTextView, so swapping two of the same type still compiles but binds the wrong view.
   */
  protected SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier textBarrier, MaterialTextView labelText, MaterialTextView valueText,
      AppCompatImageView leadingIcon, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, MaterialTextView thirdText,
      AppCompatImageView fourthIcon, MaterialTextView fifthText, ConstraintLayout container,
      MaterialButton actionButton, AppCompatImageView statusIcon, AppCompatImageView arrowIcon) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable variables
    // can be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.textBarrier = textBarrier;
    this.labelText = labelText;
    this.valueText = valueText;
    this.leadingIcon = leadingIcon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdText = thirdText;
    this.fourthIcon = fourthIcon;
    this.fifthText = fifthText;
    this.container = container;
    this.actionButton = actionButton;
    this.statusIcon = statusIcon;
    this.arrowIcon = arrowIcon;
  }
}
