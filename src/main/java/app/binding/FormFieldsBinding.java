/*
 * Holds direct references to the views of a form layout: first name, last name, phone and email
 * inputs, each with its TextInputLayout, plus four guidelines, a title and save and cancel
 * buttons. It has no inflate method and no binding logic. A subclass locates the views and passes
 * them to the protected constructor, which stores each one once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Arguments are assigned by position, so a caller must supply views in exactly this order. For
   * email the layout comes before the edit text, while for the other three pairs the edit text
   * comes first.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameInput, TextInputLayout firstNameLayout,
      TextInputEditText lastNameInput, TextInputLayout lastNameLayout,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputLayout emailLayout,
      TextInputEditText emailInput, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, Guideline guidelineBottom, MaterialButton saveButton,
      MaterialTextView titleText, MaterialButton cancelButton) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its array of
    // listeners for observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
  }
}
