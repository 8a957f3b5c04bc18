/*
 * Maps a 38-slot view tree, including one included progress layout, onto typed fields of its base
 * class for a form of text inputs, buttons and checked text lines. The public constructor has
 * mapBindings fill the array from the id table and the include table. The private constructor
 * casts the slots into the base class, keeps the root and the progress binding, and marks
 * everything dirty. invalidateAll, executeBindings and hasPendingBindings then keep dirtyFlags and
 * the progress binding in step, guarding the flag with the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public class SignUpFormBinding extends FragmentSignUpBinding {

  /**
   * The root.
   */
  private final ConstraintLayout rootLayout3;
  /**
   * The bindings to the included layouts.
   */
  private final ProgressLayoutBinding layoutProgressBinding;
  private static final IncludedLayouts includedLayouts;
  /**
   * Starts with all bits set, so the binding counts as pending until a pass runs. The
   * constructor's invalidateAll replaces it with 0x1, and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // 38 slots: 0 is the root, 1 the progress include, and 2 to 37 the ids below. The same 38 must
    // be passed to mapBindings.
    includedLayouts = new IncludedLayouts(38);
    // The include sits inside the root view in slot 0, and its binding, inflated from
    // layout_progress, goes to slot 1.
    includedLayouts.setIncludes(
      0,
      new String[]{"layout_progress"},
      new int[]{1},
      new int[]{R.layout.layout_progress}
    );
    // Every slot number here must equal the index cast in the private constructor. For example,
    // emailEdt maps to 24 and is passed as a TextInputEditText right after the MaterialTextView
    // from slot 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_10_vertical, 2);
    sViewsWithIds.put(R.id.gl_90_vertical, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.headerCancelButton, 5);
    sViewsWithIds.put(R.id.backButton, 6);
    sViewsWithIds.put(R.id.backButtonImage, 7);
    sViewsWithIds.put(R.id.nestedContainer, 8);
    sViewsWithIds.put(R.id.scrollView, 9);
    sViewsWithIds.put(R.id.bottomSheet, 10);
    sViewsWithIds.put(R.id.gl_50_vertical, 11);
    sViewsWithIds.put(R.id.logo, 12);
    sViewsWithIds.put(R.id.socialTitle, 13);
    sViewsWithIds.put(R.id.socialFacebookButton, 14);
    sViewsWithIds.put(R.id.socialGoogleButton, 15);
    sViewsWithIds.put(R.id.socialWindowsButton, 16);
    sViewsWithIds.put(R.id.socialAppleButton, 17);
    sViewsWithIds.put(R.id.credentialsTitle, 18);
    sViewsWithIds.put(R.id.firstNameInput, 19);
    sViewsWithIds.put(R.id.firstNameEdt, 20);
    sViewsWithIds.put(R.id.lastNameInput, 21);
    sViewsWithIds.put(R.id.lastNameEdt, 22);
    sViewsWithIds.put(R.id.emailInput, 23);
    sViewsWithIds.put(R.id.emailEdt, 24);
    sViewsWithIds.put(R.id.birthdayInput, 25);
    sViewsWithIds.put(R.id.birthdayEdt, 26);
    sViewsWithIds.put(R.id.passwordInput, 27);
    sViewsWithIds.put(R.id.passwordEdt, 28);
    sViewsWithIds.put(R.id.passwordVerifyInput, 29);
    sViewsWithIds.put(R.id.passwordVerifyEdt, 30);
    sViewsWithIds.put(R.id.firstValidationText, 31);
    sViewsWithIds.put(R.id.secondValidationText, 32);
    sViewsWithIds.put(R.id.thirdValidationText, 33);
    sViewsWithIds.put(R.id.continueButton, 34);
    sViewsWithIds.put(R.id.terms, 35);
    sViewsWithIds.put(R.id.signUpTitle, 36);
    sViewsWithIds.put(R.id.signIn, 37);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public SignUpFormBinding(DataBindingComponent bindingComponent, View rootView) {
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        38,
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
  private SignUpFormBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // Arguments follow the base constructor's order, not slot order: slot 6 comes first, then 7,
    // then 26. Two arguments are the null literal, so the base class gets no view at those
    // positions. A layout view whose type differs from its cast fails here with
    // ClassCastException.
    super(
      bindingComponent,
      rootView,
      0,
      (MaterialButton) bindings[6],
      (AppCompatImageButton) bindings[7],
      (TextInputEditText) bindings[26],
      (TextInputLayout) bindings[25],
      (ConstraintLayout) bindings[10],
      (MaterialButton) bindings[34],
      (MaterialTextView) bindings[18],
      (TextInputEditText) bindings[24],
      (TextInputLayout) bindings[23],
      (TextInputEditText) bindings[20],
      (TextInputLayout) bindings[19],
      (AppCompatCheckedTextView) bindings[31],
      null,
      (Guideline) bindings[2],
      (Guideline) bindings[11],
      (Guideline) bindings[3],
      null,
      (MaterialButton) bindings[5],
      (MaterialTextView) bindings[4],
      (TextInputEditText) bindings[22],
      (TextInputLayout) bindings[21],
      (AppCompatImageView) bindings[12],
      (FragmentContainerView) bindings[8],
      (TextInputEditText) bindings[28],
      (TextInputLayout) bindings[27],
      (TextInputEditText) bindings[30],
      (TextInputLayout) bindings[29],
      (ScrollView) bindings[9],
      (AppCompatCheckedTextView) bindings[32],
      (MaterialTextView) bindings[37],
      (MaterialTextView) bindings[36],
      (MaterialButton) bindings[17],
      (MaterialButton) bindings[14],
      (MaterialButton) bindings[15],
      (MaterialTextView) bindings[13],
      (MaterialButton) bindings[16],
      (MaterialTextView) bindings[35],
      (AppCompatCheckedTextView) bindings[33]
    );
    // Initially, bind the layouts for included views.
    layoutProgressBinding = (ProgressLayoutBinding) bindings[1];
    // Bind the included layout.
    setContainedBinding(layoutProgressBinding);
    // The root.
    rootLayout3 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view.
    rootLayout3.setTag(null);
    // Tag the root view with this binding.
    setRootTag(rootView);
    // Invalidate.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the progress binding runs, so an invalidate arriving during that run sets
      // the flag again and is not lost.
      dirtyFlags = 0;
    }
    // Runs the progress binding's pending bindings within this same pass.
    executeBindingsOn(layoutProgressBinding);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds both bindings
    // dirty.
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
    // Queried after the lock is released, so this binding's monitor is not held while the progress
    // binding takes its own.
    if (layoutProgressBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

}
