package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds the landing address item (default layout folder). There are eight slots: 0 for the root and 1 to 7 for the views with
 * ids. There are no included layouts.
 */
public class LayoutLandingAddressBinding extends LandingAddressBinding {

  private static final IncludedLayouts includedLayouts;
  /**
   * Starts at -1 so the binding reports pending work until executeBindings first runs.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.parentContainer, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.pinImage, 3);
    sViewsWithIds.put(R.id.bodyText, 4);
    sViewsWithIds.put(R.id.subTitleText, 5);
    sViewsWithIds.put(R.id.arrowImage, 6);
    sViewsWithIds.put(R.id.hintTitleText, 7);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public LayoutLandingAddressBinding(DataBindingComponent bindingComponent, View rootView) {
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        8,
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
  private LayoutLandingAddressBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // The root at slot 0 is handed to the superclass. The rootLayout used below is therefore
    // inherited, not declared here.
    super(
      bindingComponent,
      rootView,
      0,
      (AppCompatImageView) bindings[6],
      (MaterialTextView) bindings[4],
      (ConstraintLayout) bindings[2],
      (TextView) bindings[7],
      (ConstraintLayout) bindings[0],
      (LinearLayout) bindings[1],
      (AppCompatImageView) bindings[3],
      (MaterialTextView) bindings[5]
    );
    // The root.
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

  /**
   * With no included binding, this only sets the flag and schedules a rebind.
   */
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
      // Any set bit, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

}
