/*
 * Maps an inflated form layout (33 id-mapped views, a root and one included progress layout) onto
 * typed fields of its base class. The public constructor has mapBindings walk the view tree into a
 * 35-slot array using the two static tables. The private constructor casts each slot into the base
 * class, keeps the root and the progress binding, and marks everything dirty. invalidateAll,
 * executeBindings and hasPendingBindings share dirtyFlags under the lock on this, and each one
 * also acts on the progress binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class AddressFormBinding extends AddressFormBaseBinding {

  /**
   * The root.
   */
  private final ConstraintLayout rootLayout2;
  /**
   * The bindings to the included layouts.
   */
  private final ProgressLayoutBinding layoutProgressBinding;
  private static final IncludedLayouts includedLayouts;
  /**
   * Starts with all bits set, so the binding reads as pending before the constructor's
   * invalidateAll sets 0x1. executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 35 must equal the count passed to mapBindings: slot 0 is the root, slot 1 the
    // include, and slots 2 to 34 the ids below.
    includedLayouts = new IncludedLayouts(35);
    // The include sits inside the view in slot 0. Its binding, inflated from layout_progress, is
    // stored in slot 1, which the constructor reads as layoutProgressBinding.
    includedLayouts.setIncludes(
      0,
      new String[]{"layout_progress"},
      new int[]{1},
      new int[]{R.layout.layout_progress}
    );
    // Each id gets a fixed slot that must match the index cast in the private constructor. For
    // example, areaEdt maps to 17, which becomes the first view argument there as a
    // TextInputEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_05_vertical, 2);
    sViewsWithIds.put(R.id.gl_95_vertical, 3);
    sViewsWithIds.put(R.id.gl_85_horizontal, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.bottomSheet, 6);
    sViewsWithIds.put(R.id.gl_50_vertical, 7);
    sViewsWithIds.put(R.id.nameInput, 8);
    sViewsWithIds.put(R.id.nameInputEdt, 9);
    sViewsWithIds.put(R.id.streetInput, 10);
    sViewsWithIds.put(R.id.streetEdt, 11);
    sViewsWithIds.put(R.id.numberInput, 12);
    sViewsWithIds.put(R.id.numberEdt, 13);
    sViewsWithIds.put(R.id.poCodeInput, 14);
    sViewsWithIds.put(R.id.poCodeEdt, 15);
    sViewsWithIds.put(R.id.areaInput, 16);
    sViewsWithIds.put(R.id.areaEdt, 17);
    sViewsWithIds.put(R.id.floorInput, 18);
    sViewsWithIds.put(R.id.floorEdt, 19);
    sViewsWithIds.put(R.id.blockInput, 20);
    sViewsWithIds.put(R.id.blockEdt, 21);
    sViewsWithIds.put(R.id.countryCodeInput, 22);
    sViewsWithIds.put(R.id.countryCodeButton, 23);
    sViewsWithIds.put(R.id.linearContainer, 24);
    sViewsWithIds.put(R.id.countryCodeContainer, 25);
    sViewsWithIds.put(R.id.countryCodeTitle, 26);
    sViewsWithIds.put(R.id.phoneInput, 27);
    sViewsWithIds.put(R.id.phoneEdt, 28);
    sViewsWithIds.put(R.id.mobilePhoneText, 29);
    sViewsWithIds.put(R.id.nameOfDoorBellInput, 30);
    sViewsWithIds.put(R.id.nameOfDoorBellEdt, 31);
    sViewsWithIds.put(R.id.deliveryInstructionsInput, 32);
    sViewsWithIds.put(R.id.deliveryInstructionsEdt, 33);
    sViewsWithIds.put(R.id.profileAddressButton, 34);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public AddressFormBinding(DataBindingComponent bindingComponent, View rootView) {
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        35,
        includedLayouts,
        sViewsWithIds
      )
    );
  }

  /**
   * Constructs the binding.
   *
   * @param bindingComponent The binding component to use.
   * @param rootView         The root view.
   * @param bindings         The bindings for the views we care about.
   */
  private AddressFormBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // Arguments follow the base constructor's order, not slot order. If a view's type in the
    // layout differs from its cast, construction fails with ClassCastException. The 0 is the
    // number of observed local fields.
    super(
      bindingComponent,
      rootView,
      0,
      (TextInputEditText) bindings[17],
      (TextInputLayout) bindings[16],
      (TextInputEditText) bindings[21],
      (TextInputLayout) bindings[20],
      (ConstraintLayout) bindings[6],
      (AppCompatButton) bindings[23],
      (ConstraintLayout) bindings[25],
      (ConstraintLayout) bindings[22],
      (MaterialTextView) bindings[26],
      (TextInputEditText) bindings[33],
      (TextInputLayout) bindings[32],
      (TextInputEditText) bindings[19],
      (TextInputLayout) bindings[18],
      (Guideline) bindings[2],
      (Guideline) bindings[7],
      (Guideline) bindings[4],
      (Guideline) bindings[3],
      (LinearLayout) bindings[24],
      (TextView) bindings[29],
      (TextInputLayout) bindings[8],
      (TextInputEditText) bindings[9],
      (TextInputEditText) bindings[31],
      (TextInputLayout) bindings[30],
      (TextInputEditText) bindings[13],
      (TextInputLayout) bindings[12],
      (TextInputEditText) bindings[28],
      (TextInputLayout) bindings[27],
      (TextInputEditText) bindings[15],
      (TextInputLayout) bindings[14],
      (MaterialButton) bindings[34],
      (ScrollView) bindings[5],
      (TextInputEditText) bindings[11],
      (TextInputLayout) bindings[10]
    );
    // Initially, bind the layouts for included views.
    layoutProgressBinding = (ProgressLayoutBinding) bindings[1];
    // Bind the included layout.
    setContainedBinding(layoutProgressBinding);
    // The root.
    rootLayout2 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    rootLayout2.setTag(null);
    // Tag the root view with this binding.
    setRootTag(rootView);
    // Invalidate.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before the progress binding runs. An invalidate that arrives during that
    // run therefore marks this binding dirty again instead of being lost.
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(layoutProgressBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    // The progress binding is invalidated before requestRebind schedules the pass, so that pass
    // rebinds it too.
    layoutProgressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked after leaving the lock, so this binding's monitor is not held while the progress
    // binding checks its own state.
    if (layoutProgressBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

}
