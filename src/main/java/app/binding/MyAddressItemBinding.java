/*
 * Gives typed access to the views of the list_item_my_addresses layout: an address button, a check
 * box, edit and delete icons, and address and phone texts. The static inflate methods inflate that
 * layout and return its binding. The three-argument form fills in the default binding component
 * and hands off to the four-argument form.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class MyAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addressBtn;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView editAddress;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView phoneText;

  /**
   * Views are stored by parameter position. Swapping two arguments of the same type, such as
   * editAddress and deleteIcon or addressText and phoneText, would still compile but would wire up
   * the wrong views.
   */
  protected MyAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addressBtn, AppCompatCheckBox checkBox,
      AppCompatImageView editAddress, AppCompatImageView deleteIcon, MaterialTextView addressText,
      MaterialTextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBtn = addressBtn;
    this.checkBox = checkBox;
    this.editAddress = editAddress;
    this.deleteIcon = deleteIcon;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<MyAddressItemBinding>inflateInternal(inflater, R.layout.list_item_my_addresses, root, attachToRoot, component);
  }
}
