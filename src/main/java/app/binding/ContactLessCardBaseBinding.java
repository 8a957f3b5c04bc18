/*
 * Holds the four views of the contactless card layout as public final fields, which concrete
 * bindings fill through the protected constructor. It declares no inflate helpers and no bound
 * variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactLessCardBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView contactLessCard;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView contactLessImage;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView contactLessTitle;
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial toggleContactLessBtn;

  protected ContactLessCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.card.MaterialCardView contactLessCard,
      androidx.appcompat.widget.AppCompatImageView contactLessImage,
      com.google.android.material.textview.MaterialTextView contactLessTitle,
      com.google.android.material.switchmaterial.SwitchMaterial toggleContactLessBtn) {
    super(bindingComponent, root, localFieldCount);
    this.contactLessCard = contactLessCard;
    this.contactLessImage = contactLessImage;
    this.contactLessTitle = contactLessTitle;
    this.toggleContactLessBtn = toggleContactLessBtn;
  }
}
