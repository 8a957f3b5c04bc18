/*
 * Abstract binding for the home fragment layout that keeps one public final reference per widget.
 * It holds a progress overlay binding, a pager, close and menu buttons with their icons, five
 * guidelines, a scroll view, three buttons, and two cards with texts. The protected constructor
 * sets up the base ViewDataBinding and then stores what a concrete subclass passes in. Callers get
 * an instance through inflate, which inflates R.layout.fragment_home and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLayoutBinding progressInclude;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final MaterialCardView extraCard;

  @NonNull
  public final AppCompatTextView extraText;

  /**
   * Some parameter names differ from their fields: actionButton is stored in primaryButton,
   * secondaryActionButton in secondaryButton and extraButton in tertiaryButton. Subclasses pass
   * arguments by position, so swapping two MaterialButtons or two Guidelines would compile and
   * wire the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLayoutBinding progressInclude, ViewPager2 pager, AppCompatImageButton closeButton,
      AppCompatImageView closeIcon, AppCompatImageButton menuButton, AppCompatImageView menuIcon,
      Guideline guideBottom, Guideline guideCenter, Guideline guideEnd, Guideline guideStart,
      Guideline guideTop, NestedScrollView scrollView, MaterialButton actionButton,
      MaterialButton secondaryActionButton, MaterialCardView infoCard, AppCompatTextView infoText,
      MaterialButton extraButton, MaterialCardView extraCard, AppCompatTextView extraText) {
    // The base class receives the root and the local field count before any widget field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressInclude = progressInclude;
    this.pager = pager;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.menuButton = menuButton;
    this.menuIcon = menuIcon;
    this.guideBottom = guideBottom;
    this.guideCenter = guideCenter;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.scrollView = scrollView;
    this.primaryButton = actionButton;
    this.secondaryButton = secondaryActionButton;
    this.infoCard = infoCard;
    this.infoText = infoText;
    this.tertiaryButton = extraButton;
    this.extraCard = extraCard;
    this.extraText = extraText;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It returns the binding created for that layout, so the cast holds only if fragment_home
    // produces a FragmentHomeBinding subclass.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }
}
