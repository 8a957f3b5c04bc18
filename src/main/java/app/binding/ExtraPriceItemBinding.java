package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds the extra price item. It has three slots: 0 for the root, 1 for the checkbox and 2 for the
 * price text.
 */
public class ExtraPriceItemBinding extends ExtraPriceBaseBinding {

  /**
   * The root.
   */
  private final ConstraintLayout rootLayout;
  private static final IncludedLayouts includedLayouts;
  /**
   * Every bit starts set, so a rebind is reported pending until executeBindings clears it.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialExtra, 1);
    sViewsWithIds.put(R.id.extraPrice, 2);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public ExtraPriceItemBinding(DataBindingComponent bindingComponent, View rootView) {
    // The count 3 must stay above the highest slot number in sViewsWithIds.
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        3,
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
  private ExtraPriceItemBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // The price at slot 2 comes before the checkbox at slot 1, following the superclass parameter
    // order.
    super(
      bindingComponent,
      rootView,
      0,
      (MaterialTextView) bindings[2],
      (AppCompatCheckBox) bindings[1]
    );
    // The root.
    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to place the root in slot 0.
    rootLayout.setTag(null);
    // Tag the root view with this binding.
    setRootTag(rootView);
    // Invalidate.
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
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
