/*
 * Declares the view fields of the fragment_landing layout and the static inflate entry points that
 * build it. Concrete bindings pass every view through the protected constructor, which copies each
 * argument into a public final field. Two fields, includedBar and includedNav, hold nested
 * bindings of included layouts rather than views. The three-argument inflate falls through to the
 * four-argument form, which inflates R.layout.fragment_landing and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class FragmentLandingBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
  /**
   * Receives the constructor argument named carousel. It is a nested ProgressLayoutBinding rather
   * than a view, so its own views are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerList;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton deliveryButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  @NonNull
  public final com.google.android.material.card.MaterialCardView promoCard;
  @NonNull
  public final com.google.android.material.button.MaterialButton orderButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
  /**
   * Nested binding for an included LandingAddressBinding layout. includedNav holds a second
   * instance of the same type, so the two can only be told apart by field name.
   */
  @NonNull
  public final LandingAddressBinding includedBar;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTop;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineBottom;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineCenter;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineMid;
  @NonNull
  public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
  @NonNull
  public final com.google.android.material.card.MaterialCardView secondCard;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView messageText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton menuButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;
  @NonNull
  public final com.google.android.material.button.MaterialButton signInButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView hintText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout couponLayout;
  /**
   * Second LandingAddressBinding instance alongside includedBar. Because both share one type, only
   * the field name tells a caller which inclusion it is using.
   */
  @NonNull
  public final LandingAddressBinding includedNav;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardOne;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardTwo;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardThree;

  /**
   * Fields are filled by position, and several parameter names differ from their fields: carousel
   * goes to progressLayout, pager to bannerList, fab to floatingButton, footerLayout to
   * messageLayout, subtitleText to messageText and closeButton to menuButton. A subclass must pass
   * views in exactly this order. Swapping two arguments of the same type, such as two of the six
   * Guidelines, still compiles but wires the wrong view.
   */
  protected FragmentLandingBinding(Object bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backgroundImage,
      ProgressLayoutBinding carousel,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      androidx.appcompat.widget.AppCompatImageButton deliveryButton,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      com.google.android.material.card.MaterialCardView promoCard,
      com.google.android.material.button.MaterialButton orderButton,
      com.google.android.material.textview.MaterialTextView titleText,
      androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
      LandingAddressBinding includedBar,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      androidx.constraintlayout.widget.Guideline guidelineEnd,
      androidx.constraintlayout.widget.Guideline guidelineTop,
      androidx.constraintlayout.widget.Guideline guidelineBottom,
      androidx.constraintlayout.widget.Guideline guidelineCenter,
      androidx.constraintlayout.widget.Guideline guidelineMid,
      androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
      com.google.android.material.card.MaterialCardView secondCard,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      com.google.android.material.textview.MaterialTextView subtitleText,
      androidx.appcompat.widget.AppCompatImageButton closeButton,
      androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout,
      com.google.android.material.button.MaterialButton signInButton,
      com.google.android.material.textview.MaterialTextView hintText,
      androidx.constraintlayout.widget.ConstraintLayout couponLayout,
      LandingAddressBinding includedNav,
      com.google.android.material.card.MaterialCardView cardOne,
      com.google.android.material.card.MaterialCardView cardTwo,
      com.google.android.material.card.MaterialCardView cardThree) {
    // localFieldCount comes from the subclass and tells ViewDataBinding how many observable local
    // fields it tracks.
    super(bindingComponent, root, localFieldCount);
    this.backgroundImage = backgroundImage;
    this.progressLayout = carousel;
    this.bannerList = pager;
    this.floatingButton = fab;
    this.deliveryButton = deliveryButton;
    this.headerLayout = headerLayout;
    this.promoCard = promoCard;
    this.orderButton = orderButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.includedBar = includedBar;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMid = guidelineMid;
    this.motionLayout = motionLayout;
    this.secondCard = secondCard;
    this.messageLayout = footerLayout;
    this.messageText = subtitleText;
    this.menuButton = closeButton;
    this.bottomBarLayout = bottomBarLayout;
    this.signInButton = signInButton;
    this.hintText = hintText;
    this.couponLayout = couponLayout;
    this.includedNav = includedNav;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
  }

  /**
   * Inflates fragment_landing with no binding component. It first calls
   * androidx.databinding.DataBindingUtil.getDefaultComponent(); the four-argument overload skips that call.
   */
  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_landing through the data binding runtime with the
    // given component. The cast requires the binding class the runtime maps to that layout to
    // extend this class, otherwise ClassCastException is thrown. When root is non-null and
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return (FragmentLandingBinding) inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }
}
