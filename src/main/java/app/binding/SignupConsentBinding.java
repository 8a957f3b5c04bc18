/*
 * Gives typed access to the views of the fragment_signup_consent layout: a root and a content
 * layout, a recycler, title, body, link and footer texts, an icon, three guidelines, a submit
 * button, and one edit text plus one TextInputLayout. The static inflate methods build the binding
 * from that layout, with the shorter form supplying DataBindingUtil's default component. The
 * protected constructor stores each view once in a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class SignupConsentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final TextInputEditText inputField;

  /**
   * refCodeInput is a TextInputLayout, not an edit text, so text typed into it is reached through
   * getEditText().
   */
  @NonNull
  public final TextInputLayout refCodeInput;

  @NonNull
  public final MaterialTextView linkText;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Arguments are stored by position. rootLayout and contentLayout share a type, as do the five
   * MaterialTextView fields, so swapping them compiles but binds the wrong views.
   */
  protected SignupConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, MaterialTextView titleText,
      MaterialButton submitButton, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineMiddle, AppCompatImageView iconImage, ConstraintLayout contentLayout,
      MaterialTextView bodyText, TextInputEditText inputField, TextInputLayout refCodeInput,
      MaterialTextView linkText, MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.inputField = inputField;
    this.refCodeInput = refCodeInput;
    this.linkText = linkText;
    this.footerText = footerText;
  }

  @NonNull
  public static SignupConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignupConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_signup_consent and returns its binding as this type,
    // adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<SignupConsentBinding>inflateInternal(inflater, R.layout.fragment_signup_consent, root, attachToRoot, component);
  }
}
