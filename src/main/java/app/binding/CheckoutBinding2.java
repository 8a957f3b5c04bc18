/*
 * Binds the checkout dialog. A 28-slot array gives the superclass twelve included bindings plus
 * guidelines, a barrier, header views, a scroll view and a time card. This class keeps the root
 * card, two inner layouts and a progress include. All thirteen includes are registered as child
 * bindings. executeBindings, hasPendingBindings and invalidateAll each handle this binding's own
 * dirty flag and then walk those thirteen includes in one fixed order. The constructor clears tags
 * and tags the root before its final invalidateAll starts the first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class CheckoutBinding2 extends CheckoutDialogBinding {

  /**
   * 28 must equal the array size passed to mapBindings. Slots 0 to 2 hold layouts, 3 to 15 hold
   * includes, and 16 to 27 hold ID-mapped views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(28);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Slot 0, the root of the mapped tree.
   */
  private final RoundedTopMaterialCardView roundedCard;
  private final ConstraintLayout contentLayout;
  private final ProgressLayoutBinding progressBinding;
  private final ConstraintLayout footerLayout;
  private long dirtyFlags = -1L;

  public CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS));
  }

  private CheckoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order. Each include is cast
    // to its binding type, so a slot that holds a different layout fails during construction. For
    // example, slot 3 is the first include in the second setIncludes group.
    super(bindingComponent, root, 12, (ItemCardBinding) bindings[3]
        , (RecyclerCardBinding2) bindings[6]
        , (ProgressRecyclerBinding) bindings[12]
        , (ContactLessCardBaseBinding) bindings[9]
        , (FormBaseBinding) bindings[4]
        , (MaterialTextView) bindings[25]
        , (CheckoutDonationBinding) bindings[8]
        , (Guideline) bindings[22]
        , (Guideline) bindings[16]
        , (Guideline) bindings[23]
        , (Guideline) bindings[17]
        , (Barrier) bindings[20]
        , (AppCompatImageButton) bindings[19]
        , (MaterialTextView) bindings[18]
        , (ConstraintLayout) bindings[24]
        , (CardSwitchListBinding) bindings[5]
        , (ProductCardBinding) bindings[10]
        , (NestedScrollView) bindings[21]
        , (OrderActionBinding) bindings[14]
        , (TitleListBinding) bindings[7]
        , (CheckBoxRowBinding) bindings[13]
        , (MaterialTextView) bindings[27]
        , (MaterialCardView) bindings[26]
        , (RecyclerCardBinding) bindings[11]
        );
    this.roundedCard = (RoundedTopMaterialCardView) bindings[0];
    this.roundedCard.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // The superclass takes no argument for the progress include, so this class keeps it and must
    // add it to executeBindings(), hasPendingBindings() and invalidateAll() by hand.
    this.progressBinding = (ProgressLayoutBinding) bindings[15];
    setContainedBinding(progressBinding);
    // Slot 2 is the parent of the eleven includes stored at slots 3 to 13, as set by the second
    // setIncludes call.
    this.footerLayout = (ConstraintLayout) bindings[2];
    this.footerLayout.setTag(null);
    // Registers the superclass includes as children of this binding; the progress include was
    // registered above.
    setContainedBinding(headerBinding);
    setContainedBinding(summaryBinding);
    setContainedBinding(totalBinding);
    setContainedBinding(priceBinding);
    setContainedBinding(noticeBinding);
    setContainedBinding(toolbarBinding);
    setContainedBinding(paymentBinding);
    setContainedBinding(deliveryBinding);
    setContainedBinding(footerBinding);
    setContainedBinding(statusBinding);
    setContainedBinding(productsBinding);
    setContainedBinding(footerSectionBinding);
    // Ties the root view to this binding, once every cast and registration has gone through.
    setRootTag(root);
    // Marks this binding and all thirteen includes dirty and requests the first bind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This binding's own flag is cleared first, under the lock; each include then runs against
        // its own flags.
        dirtyFlags = 0;
    }
    // This order matches hasPendingBindings() and invalidateAll(). Keep the three lists in step when adding or removing an
    // include.
    executeBindingsOn(headerBinding);
    executeBindingsOn(noticeBinding);
    executeBindingsOn(paymentBinding);
    executeBindingsOn(summaryBinding);
    executeBindingsOn(statusBinding);
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(priceBinding);
    executeBindingsOn(deliveryBinding);
    executeBindingsOn(footerSectionBinding);
    executeBindingsOn(totalBinding);
    executeBindingsOn(productsBinding);
    executeBindingsOn(footerBinding);
    // The progress include comes last in all three lists.
    executeBindingsOn(progressBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true on the first sign of work, checking this binding's own flag first and then each
    // include in turn. It stops at the first hit.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (noticeBinding.hasPendingBindings()) {
        return true;
    }
    if (paymentBinding.hasPendingBindings()) {
        return true;
    }
    if (summaryBinding.hasPendingBindings()) {
        return true;
    }
    if (statusBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (priceBinding.hasPendingBindings()) {
        return true;
    }
    if (deliveryBinding.hasPendingBindings()) {
        return true;
    }
    if (footerSectionBinding.hasPendingBindings()) {
        return true;
    }
    if (totalBinding.hasPendingBindings()) {
        return true;
    }
    if (productsBinding.hasPendingBindings()) {
        return true;
    }
    if (footerBinding.hasPendingBindings()) {
        return true;
    }
    if (progressBinding.hasPendingBindings()) {
        return true;
    }
    // Reached only when this binding and all thirteen includes are clean.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1000L is 1 << 12, one bit above the twelve local fields passed to super.
        dirtyFlags = 0x1000L;
    }
    headerBinding.invalidateAll();
    noticeBinding.invalidateAll();
    paymentBinding.invalidateAll();
    summaryBinding.invalidateAll();
    statusBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    priceBinding.invalidateAll();
    deliveryBinding.invalidateAll();
    footerSectionBinding.invalidateAll();
    totalBinding.invalidateAll();
    productsBinding.invalidateAll();
    footerBinding.invalidateAll();
    progressBinding.invalidateAll();
    // Requested once, after every include has been marked dirty.
    requestRebind();
  }

  static {
    // This group belongs to slot 1, the content layout. Its two includes are stored at slots 14
    // and 15 in list order.
    INCLUDES.setIncludes(1, 
            new String[] {"view_basket_btn", "layout_progress"},
            new int[] {14, 15},
            new int[] {dominos.main.R.layout.view_basket_btn, dominos.main.R.layout.layout_progress});
    // This group belongs to slot 2. Its eleven includes are stored at slots 3 to 13 in list order,
    // so the first name goes to slot 3 and the last to slot 13.
    INCLUDES.setIncludes(2, 
            new String[] {"content_checkout_address", "content_checkout_coupons", "content_checkout_invoice", "content_checkout_basket", "content_checkout_suggestions", "content_checkout_donation", "content_contactless", "content_checkout_payment_options", "content_tip", "content_consent", "content_checkout_terms"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {dominos.main.R.layout.content_checkout_address, dominos.main.R.layout.content_checkout_coupons, dominos.main.R.layout.content_checkout_invoice, dominos.main.R.layout.content_checkout_basket, dominos.main.R.layout.content_checkout_suggestions, dominos.main.R.layout.content_checkout_donation, dominos.main.R.layout.content_contactless, dominos.main.R.layout.content_checkout_payment_options, dominos.main.R.layout.content_tip, dominos.main.R.layout.content_consent, dominos.main.R.layout.content_checkout_terms});
    // These IDs fill slots 16 to 27, and each slot must match its cast in the constructor.
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_02_vertical_outer, 16);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_98_vertical_outer, 17);
    VIEWS_WITH_IDS.put(dominos.main.R.id.headerTitle, 18);
    VIEWS_WITH_IDS.put(dominos.main.R.id.headerCancelButton, 19);
    VIEWS_WITH_IDS.put(dominos.main.R.id.headerBottomBarrier, 20);
    VIEWS_WITH_IDS.put(dominos.main.R.id.scrollView, 21);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_02_vertical, 22);
    VIEWS_WITH_IDS.put(dominos.main.R.id.gl_98_vertical, 23);
    VIEWS_WITH_IDS.put(dominos.main.R.id.infoHeader, 24);
    VIEWS_WITH_IDS.put(dominos.main.R.id.deliveryMethod, 25);
    VIEWS_WITH_IDS.put(dominos.main.R.id.timeCard, 26);
    VIEWS_WITH_IDS.put(dominos.main.R.id.time, 27);
  }

}
