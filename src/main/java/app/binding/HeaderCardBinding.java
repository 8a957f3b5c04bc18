/*
 * Binds a card layout that holds one included content layout. A 6-slot array fills the superclass
 * fields, and this class keeps the inner layout at slot 1. The include is bound, checked and
 * invalidated together with this binding's own dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dominos.main.R;

public class HeaderCardBinding extends ViewBasketBtnBinding {

  /**
   * Six slots: 0 is the card root, 1 the inner layout, 2 the include, and 3 to 5 come from the ID
   * table.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public HeaderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private HeaderCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is cast only to View, so any view type works there.
    super(bindingComponent, root, 1, (MaterialButton) bindings[4]
        , (MaterialCardView) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[5]
        , (SummaryRowBinding) bindings[2]
        );
    // card is the superclass field set from slot 0 in the call above.
    this.card.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(includedLayout);
    setRootTag(root);
    // Requests the first bind for this binding and its include.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is 1 << 1, the bit above the single local field.
        dirtyFlags = 0x2L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  static {
    // Places the include inside slot 1 and stores its binding at slot 2.
    INCLUDES.setIncludes(1, 
            new String[] {"content_product"},
            new int[] {2},
            new int[] {R.layout.content_product});
    VIEWS_WITH_IDS.put(R.id.header, 3);
    VIEWS_WITH_IDS.put(R.id.changeBtn, 4);
    VIEWS_WITH_IDS.put(R.id.line, 5);
  }

}
