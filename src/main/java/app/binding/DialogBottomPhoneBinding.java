/*
 * Concrete binding for dialog_bottom_phone. mapBindings fills a 12-slot array from the inflated
 * tree using sViewsWithIds, and the private constructor hands the slots to GuidelineButtonsBinding
 * in that class's parameter order, which differs from slot order. With no included layouts and no
 * variables, the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds dialog_bottom_phone: a title, the phone input and its buttons. Slot 0 is the root, slots 1 to 11 the views with ids.
 */
public class DialogBottomPhoneBinding extends GuidelineButtonsBinding {

  private final ConstraintLayout rootLayout;
  private static final IncludedLayouts includedLayouts;
  /**
   * -1 keeps hasPendingBindings true until executeBindings first runs.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_05_vertical, 1);
    sViewsWithIds.put(R.id.gl_95_vertical, 2);
    sViewsWithIds.put(R.id.gl_50_vertical, 3);
    sViewsWithIds.put(R.id.gl_90_horizontal, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.phoneInput, 6);
    sViewsWithIds.put(R.id.phoneEdt, 7);
    sViewsWithIds.put(R.id.callButton, 8);
    sViewsWithIds.put(R.id.primaryButton, 9);
    sViewsWithIds.put(R.id.secondaryButton, 10);
    sViewsWithIds.put(R.id.tertiaryButton, 11);
  }

  public DialogBottomPhoneBinding(DataBindingComponent bindingComponent, View rootView) {
    // 12 covers slots 0 to 11, one more than the highest slot in sViewsWithIds.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, includedLayouts, sViewsWithIds));
  }

  private DialogBottomPhoneBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order: the buttons from slots 9, 10 and
    // 11 come before the phone views from slots 7, 6 and 8, and the title from slot 5 comes last.
    super(bindingComponent, rootView, 0,
      (Guideline) bindings[1],
      (Guideline) bindings[2],
      (Guideline) bindings[3],
      (Guideline) bindings[4],
      (MaterialButton) bindings[9],
      (MaterialButton) bindings[10],
      (MaterialButton) bindings[11],
      (TextInputEditText) bindings[7],
      (TextInputLayout) bindings[6],
      (MaterialButton) bindings[8],
      (MaterialTextView) bindings[5]);
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read; the next line then tags the root with this
    // binding, so getBinding on the root finds this instance.
    rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
