package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

/**
 * Binds the selection card. There are nine slots: 0 for the MaterialCardView root and 1 to 8 for
 * the views with ids. There are no included layouts.
 */
public class SelectionCardBinding extends ContentMaterialSelectionBinding {

  /**
   * The root.
   */
  private final MaterialCardView rootCard;
  private static final IncludedLayouts includedLayouts;
  /**
   * Every bit starts set, so the binding is pending until executeBindings first clears it.
   */
  private long dirtyFlags = -1;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes cast in the private constructor.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.price, 2);
    sViewsWithIds.put(R.id.toggleBtn, 3);
    sViewsWithIds.put(R.id.headerBottomBarrier, 4);
    sViewsWithIds.put(R.id.hint, 5);
    sViewsWithIds.put(R.id.extraInfoBarrier, 6);
    sViewsWithIds.put(R.id.materialRecycler, 7);
    sViewsWithIds.put(R.id.selections, 8);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView The view to bind to.
   */
  public SelectionCardBinding(DataBindingComponent bindingComponent, View rootView) {
    // The count 9 must stay above the highest slot number used.
    this(
      bindingComponent,
      rootView,
      mapBindings(
        bindingComponent,
        rootView,
        9,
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
  private SelectionCardBinding(
    DataBindingComponent bindingComponent,
    View rootView,
    Object[] bindings
  ) {
    // Barriers at slots 6 and 4 come first, following the superclass parameter order rather than
    // slot order.
    super(
      bindingComponent,
      rootView,
      0,
      (Barrier) bindings[6],
      (Barrier) bindings[4],
      (AppCompatTextView) bindings[5],
      (RecyclerView) bindings[7],
      (MaterialTextView) bindings[2],
      (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[1],
      (AppCompatImageView) bindings[3]
    );
    // The root.
    rootCard = (MaterialCardView) bindings[0];
    // Clears the tag that mapBindings used to place the root card in slot 0.
    rootCard.setTag(null);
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
      // With no included binding, this only sets the flag and schedules a rebind.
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
