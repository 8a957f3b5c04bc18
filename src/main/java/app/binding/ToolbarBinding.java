/*
 * Holds six toolbar views in public final fields: two guidelines, close and back buttons, a title
 * and the root ConstraintLayout. A concrete subclass fills them through the protected constructor,
 * and no inflate helpers are declared.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageButton closeButton;

  public final AppCompatImageButton backButton;

  public final MaterialTextView titleText;

  public final ConstraintLayout rootLayout;

  /**
   * guideline10Vertical becomes startGuideline and guideline98Vertical becomes endGuideline.
   * closeButton and backButton share a type, so a swapped call compiles and exchanges them.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline10Vertical, Guideline guideline98Vertical,
      AppCompatImageButton closeButton, AppCompatImageButton backButton,
      MaterialTextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = guideline10Vertical;
    this.endGuideline = guideline98Vertical;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
