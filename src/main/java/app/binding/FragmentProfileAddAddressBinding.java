/*
 * Abstract binding for the add-address profile screen that exposes its widgets as public final
 * fields. These are four constraint layouts, close, cancel and save controls, six guidelines, an
 * included image card binding, an address list, an address text input with its layout, a fragment
 * container and several texts. The protected constructor copies each argument into the field of
 * the same role. Callers get an instance through inflate, which inflates
 * R.layout.fragment_profile_add_address and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class FragmentProfileAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideInner;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * This field is the binding of an included layout rather than a plain view, so the card's own
   * widgets are reached through it.
   */
  @NonNull
  public final ImageCardBinding addressInclude;

  /**
   * A RecyclerView only shows rows once an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The parameter order does not follow the field order: contentLayout comes before cancelButton,
   * and closeButton sits after addressList. A subclass passes views by position, and there are
   * four ConstraintLayout, six Guideline and three MaterialTextView parameters, so a misplaced
   * argument of the same type compiles and silently binds the wrong view.
   */
  protected FragmentProfileAddAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout contentLayout,
      MaterialButton cancelButton, MaterialTextView hintText, MaterialButton saveButton,
      ConstraintLayout formLayout, Guideline guideBottom, Guideline guideCenter,
      Guideline guideEnd, Guideline guideInner, Guideline guideStart, Guideline guideTop,
      ImageCardBinding addressInclude, RecyclerView addressList, AppCompatImageButton closeButton,
      ConstraintLayout mainLayout, FragmentContainerView fragmentContainer,
      AppCompatImageView closeIcon, TextInputEditText addressInput,
      TextInputLayout addressInputLayout, MaterialTextView labelText,
      MaterialTextView titleText) {
    // The base class is initialised with the root and the local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.fragmentContainer = fragmentContainer;
    this.guideBottom = guideBottom;
    this.guideCenter = guideCenter;
    this.guideEnd = guideEnd;
    this.guideInner = guideInner;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.addressInclude = addressInclude;
    this.addressList = addressList;
    this.addressInput = addressInput;
    this.addressInputLayout = addressInputLayout;
    this.formLayout = formLayout;
    this.hintText = hintText;
    this.labelText = labelText;
    this.mainLayout = mainLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentProfileAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload reaches this with a null component. The cast succeeds only when
    // the inflated layout yields a FragmentProfileAddAddressBinding subclass.
    return (FragmentProfileAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_add_address, root, attachToRoot, component);
  }
}
