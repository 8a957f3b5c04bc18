/*
 * Binds an item layout that has no includes: a 6-slot view array fills the superclass fields, and
 * this class keeps the card at the root. The three binding methods only set, test or clear a
 * single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class BasketItemBinding2 extends OrderActionBinding {

  /**
   * There are no includes, so mapBindings uses only the ID table and the root.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  private final MaterialCardView card;
  private long dirtyFlags = -1L;

  public BasketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private BasketItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0. The argument order follows the superclass constructor, not slot
    // order, so slot 5 comes first.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (MaterialButton) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Slot 0 is the card at the root of the mapped tree, and it appears in neither table.
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is 1 << 0, since no local fields are passed to super.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    // These IDs fill slots 1 to 5. Each slot must match its cast in the constructor; for example,
    // slot 2 is cast to AppCompatImageView.
    VIEWS_WITH_IDS.put(R.id.basketButtonContainer, 1);
    VIEWS_WITH_IDS.put(R.id.icon, 2);
    VIEWS_WITH_IDS.put(R.id.label, 3);
    VIEWS_WITH_IDS.put(R.id.basketPrice, 4);
    VIEWS_WITH_IDS.put(R.id.basketButton, 5);
  }

}
