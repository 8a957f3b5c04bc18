/*
 * Binds a card whose only content is one included layout. A 2-slot array gives the card at slot 0
 * and the include at slot 1. Each binding method handles this binding's flag and then forwards the
 * call to the include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class ProductCardBinding2 extends ProductMenuItemBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
  /**
   * Null, because no view in this layout is looked up by ID.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  private final MaterialCardView card;

  private long dirtyFlags = -1L;

  public ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  private ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the include, is the only superclass argument; this class keeps the card itself.
    super(bindingComponent, root, 1
        , (SummaryRowBinding) bindings[1]
        );
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    setContainedBinding(productBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The include is bound inside this binding's pass.
    executeBindingsOn(productBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (productBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L equals 1 << 1 for the single local field.
        dirtyFlags = 0x2L;
    }
    productBinding.invalidateAll();
    requestRebind();
  }

  static {
    // Parent index 0 is the root card itself, and the include is stored at slot 1.
    INCLUDES.setIncludes(0, 
            new String[] {"content_product"},
            new int[] {1},
            new int[] {R.layout.content_product});
  }

}
