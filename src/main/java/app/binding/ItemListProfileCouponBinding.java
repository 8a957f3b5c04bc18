/*
 * Abstract binding for the profile coupon list item, made up of a badge icon, an icon image, a
 * guideline, and title and subtitle texts. The protected constructor stores each widget, and
 * callers create the binding through inflate, which uses R.layout.item_list_profile_coupon.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class ItemListProfileCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * iconImage is the last parameter but only the third field. The two AppCompatImageView
   * parameters are told apart purely by position, with badgeIcon first and iconImage last, and the
   * same holds for subtitleText before titleText.
   */
  protected ItemListProfileCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badgeIcon, Guideline guideline, MaterialTextView subtitleText,
      MaterialTextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemListProfileCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemListProfileCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this abstract type, so the layout must produce one of its
    // subclasses.
    return (ItemListProfileCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_profile_coupon, root, attachToRoot, component);
  }
}
