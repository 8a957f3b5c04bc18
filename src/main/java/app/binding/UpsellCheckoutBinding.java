/*
 * Declares the views of layout_upsell_checkout and the inflate helpers that build its binding.
 * Subclasses pass every view into the protected constructor, which copies them into public final
 * fields. One field, quantityContainer, is a nested ToolbarBinding for an included layout. The
 * three-argument inflate forwards to the four-argument one with a null component.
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

public abstract class UpsellCheckoutBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton getItButton;
  @NonNull
  public final Guideline guidelineStart;
  @NonNull
  public final Guideline guidelineEnd;
  @NonNull
  public final Guideline guidelineTop;
  @NonNull
  public final Guideline guidelineBottom;
  @NonNull
  public final Guideline guidelineMid;
  @NonNull
  public final Guideline guidelineCenter;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemsLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRecycler;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView totalText;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView priceText;
  /**
   * Filled from the upsellItem parameter. As a nested binding, its own views are reached through
   * it rather than through this class.
   */
  @NonNull
  public final ToolbarBinding quantityContainer;

  /**
   * The six Guideline parameters share a type and are matched by position: start, end, top,
   * bottom, mid, center, with mid before center. Swapping any two still compiles but misplaces the
   * guidelines. upsellItem is stored in quantityContainer.
   */
  protected UpsellCheckoutBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.button.MaterialButton cancelButton,
      com.google.android.material.button.MaterialButton getItButton,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
      Guideline guidelineMid, Guideline guidelineCenter,
      androidx.constraintlayout.widget.ConstraintLayout itemsLayout,
      androidx.recyclerview.widget.RecyclerView itemsRecycler,
      com.google.android.material.textview.MaterialTextView totalText,
      com.google.android.material.textview.MaterialTextView priceText,
      ToolbarBinding upsellItem) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.getItButton = getItButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineMid = guidelineMid;
    this.guidelineCenter = guidelineCenter;
    this.itemsLayout = itemsLayout;
    this.itemsRecycler = itemsRecycler;
    this.totalText = totalText;
    this.priceText = priceText;
    this.quantityContainer = upsellItem;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component; the four-argument
   * overload skips that call.
   */
  @NonNull
  public static UpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static UpsellCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_upsell_checkout with the given component. The cast
    // requires that layout's binding class to extend this class, otherwise ClassCastException is
    // thrown.
    return (UpsellCheckoutBinding) inflateInternal(inflater, R.layout.layout_upsell_checkout, root, attachToRoot, component);
  }
}
