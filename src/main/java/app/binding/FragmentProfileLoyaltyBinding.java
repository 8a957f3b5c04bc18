/*
 * Declares the view fields of fragment_profile_loyalty and the inflate helpers that create its
 * binding. Concrete bindings hand the views to the protected constructor, which copies them by
 * position into public final fields. Two of those fields are FragmentContainerViews that host
 * child fragments; the rest are texts, buttons, guidelines and layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import dominos.main.R;

public abstract class FragmentProfileLoyaltyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.google.android.material.textview.MaterialTextView faqText;
  @NonNull
  public final Guideline guidelineStart;
  @NonNull
  public final Guideline guidelineEnd;
  @NonNull
  public final Guideline guidelineTop;
  @NonNull
  public final Guideline guidelineBottom;
  @NonNull
  public final com.google.android.material.button.MaterialButton historyButton;
  /**
   * Hosts a child fragment. This field and enrollLayout share a type, so the constructor argument
   * order alone decides which container each field holds.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView loyaltyLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final androidx.fragment.app.FragmentContainerView enrollLayout;
  @NonNull
  public final com.google.android.material.button.MaterialButton meterButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton referringButton;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView termsText;
  /**
   * Supplied as a constructor argument like the other views rather than taken from root, so it is
   * whichever view the subclass passes.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Several parameter names differ from their fields: headerText is stored in faqText,
   * loyaltyFragment in loyaltyLayout, rewardsFragment in enrollLayout, helpButton in
   * referringButton and pointsText in termsText. Callers use the field names, and subclasses must
   * keep this argument order.
   */
  protected FragmentProfileLoyaltyBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.textview.MaterialTextView headerText, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, Guideline guidelineBottom, com.google.android.material.button.MaterialButton historyButton,
      androidx.fragment.app.FragmentContainerView loyaltyFragment, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.fragment.app.FragmentContainerView rewardsFragment, com.google.android.material.button.MaterialButton meterButton,
      com.google.android.material.button.MaterialButton helpButton,
      com.google.android.material.textview.MaterialTextView pointsText,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.faqText = headerText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.historyButton = historyButton;
    this.loyaltyLayout = loyaltyFragment;
    this.contentLayout = contentLayout;
    this.enrollLayout = rewardsFragment;
    this.meterButton = meterButton;
    this.referringButton = helpButton;
    this.termsText = pointsText;
    this.rootLayout = rootLayout;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then inflates with no binding component; the four-argument
   * overload skips that call.
   */
  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentProfileLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload does the work. inflateInternal inflates the layout with the given
    // component, and the cast requires the binding class mapped to fragment_profile_loyalty to
    // extend this class.
    return (FragmentProfileLoyaltyBinding) inflateInternal(inflater, R.layout.fragment_profile_loyalty, root, attachToRoot, component);
  }
}
