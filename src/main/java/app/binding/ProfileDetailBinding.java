/*
 * Gives typed access to every view of the fragment_profile_detail layout, including two nested
 * bindings for included layouts, and inflates that layout. The fields cover a header with a close
 * icon, titles and an avatar include. They also cover a profile card showing name, phone, email
 * and address with edit buttons, and text inputs for name, phone, address, city, postcode, street,
 * birthday and passwords. The rest are three check views, nine guidelines, and a footer with
 * buttons and a social include. The protected constructor stores each argument in its field, and
 * the two inflate methods build the binding from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthdayEdt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * This is a nested binding for an included layout, not a view; the views of that layout are
   * reached through it.
   */
  @NonNull
  public final ProgressRecyclerBinding avatarInclude;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final MaterialTextView phoneText;

  @NonNull
  public final AppCompatImageButton editPhoneButton;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView emailText;

  @NonNull
  public final AppCompatImageButton editEmailButton;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * optInCheck, termsCheck and marketingCheck are AppCompatCheckedTextView, so their state is read
   * and set through isChecked and setChecked.
   */
  @NonNull
  public final AppCompatCheckedTextView optInCheck;

  /**
   * This and the next eight fields are ConstraintLayout guidelines, which act as positioning
   * anchors and have no content.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineUpperQuarter;

  @NonNull
  public final Guideline guidelineLowerQuarter;

  @NonNull
  public final Guideline guidelineInnerStart;

  @NonNull
  public final Guideline guidelineInnerEnd;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * newPasswordInput, newPasswordVerificationInput and oldPasswordInput are TextInputLayout
   * containers, not edit texts, so their typed text is reached through getEditText().
   */
  @NonNull
  public final TextInputLayout newPasswordInput;

  @NonNull
  public final TextInputEditText postcodeInput;

  @NonNull
  public final TextInputLayout newPasswordVerificationInput;

  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialCardView addressCard;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatCheckedTextView termsCheck;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * A nested binding for the included footer layout, not a plain view.
   */
  @NonNull
  public final SocialTypeBinding footerInclude;

  @NonNull
  public final AppCompatCheckedTextView marketingCheck;

  /**
   * Every argument is stored in the field of the same name, in order. There are 52 arguments after
   * _localFieldCount and many share a type, so a shifted argument still compiles and silently
   * binds the wrong view.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthdayEdt, TextInputLayout emailLayout, AppCompatImageView closeIcon,
      MaterialTextView titleText, ProgressRecyclerBinding avatarInclude,
      MaterialTextView subtitleText, AppCompatButton saveButton, ConstraintLayout headerLayout,
      ConstraintLayout detailsLayout, MaterialTextView nameText, MaterialCardView profileCard,
      MaterialTextView phoneText, AppCompatImageButton editPhoneButton,
      AppCompatImageView phoneIcon, MaterialTextView addressText, MaterialTextView emailText,
      AppCompatImageButton editEmailButton, AppCompatImageView emailIcon,
      TextInputEditText nameInput, TextInputLayout nameLayout, AppCompatCheckedTextView optInCheck,
      Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart,
      Guideline guidelineEnd, Guideline guidelineMiddle, Guideline guidelineUpperQuarter,
      Guideline guidelineLowerQuarter, Guideline guidelineInnerStart, Guideline guidelineInnerEnd,
      ConstraintLayout footerLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      LinearLayout addressContainer, TextInputEditText addressInput, TextInputLayout addressLayout,
      TextView errorText, TextInputEditText cityInput, TextInputLayout newPasswordInput,
      TextInputEditText postcodeInput, TextInputLayout newPasswordVerificationInput,
      TextInputEditText streetInput, TextInputLayout oldPasswordInput, ConstraintLayout buttonsLayout,
      MaterialCardView addressCard, MaterialTextView hintText, MaterialButton continueButton,
      NestedScrollView scrollView, AppCompatCheckedTextView termsCheck,
      MaterialButton cancelButton, SocialTypeBinding footerInclude,
      AppCompatCheckedTextView marketingCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayEdt = birthdayEdt;
    this.emailLayout = emailLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.avatarInclude = avatarInclude;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    this.profileCard = profileCard;
    this.phoneText = phoneText;
    this.editPhoneButton = editPhoneButton;
    this.phoneIcon = phoneIcon;
    this.addressText = addressText;
    this.emailText = emailText;
    this.editEmailButton = editEmailButton;
    this.emailIcon = emailIcon;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.optInCheck = optInCheck;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineUpperQuarter = guidelineUpperQuarter;
    this.guidelineLowerQuarter = guidelineLowerQuarter;
    this.guidelineInnerStart = guidelineInnerStart;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.footerLayout = footerLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.addressContainer = addressContainer;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.errorText = errorText;
    this.cityInput = cityInput;
    this.newPasswordInput = newPasswordInput;
    this.postcodeInput = postcodeInput;
    this.newPasswordVerificationInput = newPasswordVerificationInput;
    this.streetInput = streetInput;
    this.oldPasswordInput = oldPasswordInput;
    this.buttonsLayout = buttonsLayout;
    this.addressCard = addressCard;
    this.hintText = hintText;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.termsCheck = termsCheck;
    this.cancelButton = cancelButton;
    this.footerInclude = footerInclude;
    this.marketingCheck = marketingCheck;
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_detail and returns its binding as this type. With
    // attachToRoot true the view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }
}
