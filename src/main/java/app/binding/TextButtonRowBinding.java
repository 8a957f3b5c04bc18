package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a row's title and subtitle texts, an icon and an action button, which a subclass fills
 * through the protected constructor. There is no inflate method or binding logic.
 */
public abstract class TextButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapping their arguments compiles but shows each
   * text in the other's place.
   */
  protected TextButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, MaterialButton actionButton,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }
}
