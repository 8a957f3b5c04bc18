/*
 * Abstract binding for the verification screen layout that keeps public final references to its
 * widgets. These are the root layout, title, subtitle, message, hint, footer and timer texts, a
 * code card with its text and icon, close and resend controls with icons, three guidelines and a
 * scroll view. The protected constructor stores each widget a subclass supplies. inflate creates
 * the binding from R.layout.fragment_verification and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView codeText;

  @NonNull
  public final AppCompatImageView codeIcon;

  @NonNull
  public final MaterialCardView codeCard;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final AppCompatImageView resendIcon;

  @NonNull
  public final MaterialButton resendButton;

  /**
   * This is the platform ScrollView from android.widget rather than an androidx scrolling
   * container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView timerText;

  /**
   * Parameters come in a different order from the fields, with rootLayout first and scrollView
   * near the end. There are seven MaterialTextView and three AppCompatImageView parameters, so a
   * subclass that misorders any of them still compiles but fills the wrong field.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialTextView codeText, MaterialTextView footerText,
      AppCompatImageView codeIcon, MaterialTextView hintText, Guideline guideEnd,
      Guideline guideStart, Guideline guideTop, AppCompatImageButton closeButton,
      MaterialTextView messageText, AppCompatImageView backIcon, MaterialCardView codeCard,
      AppCompatImageView resendIcon, MaterialButton resendButton, MaterialTextView subtitleText,
      MaterialTextView timerText, ScrollView scrollView, MaterialTextView titleText) {
    // The base class is set up with the root and the local field count before the widget fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.codeText = codeText;
    this.codeIcon = codeIcon;
    this.codeCard = codeCard;
    this.closeButton = closeButton;
    this.backIcon = backIcon;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.resendIcon = resendIcon;
    this.resendButton = resendButton;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component here means no DataBindingComponent is supplied to the inflated binding, and
    // the cast relies on fragment_verification producing this type.
    return (FragmentVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }
}
