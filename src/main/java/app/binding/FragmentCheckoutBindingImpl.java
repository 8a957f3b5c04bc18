/*
 * Binds the checkout sheet, whose root is a rounded-top card holding two constraint layouts. The
 * first holds the basket button and a progress overlay, and the second holds a column of eleven
 * included sections running from address through terms. mapBindings fills a 28-slot array from
 * sIncludes and sViewsWithIds. The constructor hands those slots to the CheckoutDialogBinding
 * superclass, registers every included binding as contained and clears the tags on its own
 * containers. invalidateAll, hasPendingBindings and executeBindings each fan out to the same
 * thirteen child bindings, so refreshing this root refreshes every section.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

import dominos.main.R;

public class FragmentCheckoutBindingImpl extends CheckoutDialogBinding {

    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the count passed to mapBindings. Slots 0 to 2
        // are the root and the two containers, 3 to 15 are the included layouts and 16 to 27 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // These are the layouts included inside slot 1: the basket button goes to slot 14 and the
        // progress layout to slot 15. The three arrays are parallel, so entries at the same
        // position in each describe one include.
        sIncludes.setIncludes(1, new String[]{"view_basket_btn", "layout_progress"},
            new int[]{14, 15},
            new int[]{R.layout.view_basket_btn, R.layout.layout_progress});
        // These are the eleven sections included in slot 2, filling slots 3 to 13 in this order.
        // The superclass receives each one cast to its own binding type, so slot 3
        // (content_checkout_address) becomes an ItemCardBinding and slot 13
        // (content_checkout_terms) becomes a CheckBoxRowBinding.
        sIncludes.setIncludes(2, new String[]{"content_checkout_address", "content_checkout_coupons", "content_checkout_invoice", "content_checkout_basket", "content_checkout_suggestions", "content_checkout_donation", "content_contactless", "content_checkout_payment_options", "content_tip", "content_consent", "content_checkout_terms"},
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[]{R.layout.content_checkout_address, R.layout.content_checkout_coupons, R.layout.content_checkout_invoice, R.layout.content_checkout_basket, R.layout.content_checkout_suggestions, R.layout.content_checkout_donation, R.layout.content_contactless, R.layout.content_checkout_payment_options, R.layout.content_tip, R.layout.content_consent, R.layout.content_checkout_terms});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_02_vertical_outer, 16);
        sViewsWithIds.put(R.id.gl_98_vertical_outer, 17);
        sViewsWithIds.put(R.id.headerTitle, 18);
        sViewsWithIds.put(R.id.headerCancelButton, 19);
        sViewsWithIds.put(R.id.headerBottomBarrier, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.gl_02_vertical, 22);
        sViewsWithIds.put(R.id.gl_98_vertical, 23);
        sViewsWithIds.put(R.id.infoHeader, 24);
        sViewsWithIds.put(R.id.deliveryMethod, 25);
        sViewsWithIds.put(R.id.timeCard, 26);
        sViewsWithIds.put(R.id.time, 27);
    }
    @androidx.annotation.NonNull
    private final RoundedTopMaterialCardView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    private final ProgressLayoutBinding progressInclude;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // 12 is the local field count given to the base class. The arguments follow superclass
        // parameter order rather than slot order, so the slots jump around: 3, 6, 12, 9, 4, 25 and
        // onward.
        super(bindingComponent, root, 12
            , (ItemCardBinding) bindings[3]
            , (RecyclerCardBinding2) bindings[6]
            , (ProgressRecyclerBinding) bindings[12]
            , (ContactLessCardBaseBinding) bindings[9]
            , (FormBaseBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (CheckoutDonationBinding) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (CardSwitchListBinding) bindings[5]
            , (ProductCardBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (OrderActionBinding) bindings[14]
            , (TitleListBinding) bindings[7]
            , (CheckBoxRowBinding) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (RecyclerCardBinding) bindings[11]
            );
        // Registering each included binding as contained routes a rebind that the child requests
        // through this parent. All thirteen children are registered, some here and some after the
        // own fields are set.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.totalBinding);
        setContainedBinding(this.priceBinding);
        setContainedBinding(this.noticeBinding);
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.paymentBinding);
        this.mboundView0 = (RoundedTopMaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The progress include in slot 15 is held by this subclass rather than by the superclass,
        // and it still joins the invalidate and execute fan-out.
        this.progressInclude = (ProgressLayoutBinding) bindings[15];
        setContainedBinding(this.progressInclude);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.deliveryBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.statusBinding);
        setContainedBinding(this.productsBinding);
        setContainedBinding(this.footerSectionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000L is 1 << 12, the first bit above the twelve indices declared as local
                // fields.
                mDirtyFlags = 0x1000L;
        }
        // Each child is invalidated as well, so one call marks the whole sheet dirty before a
        // single rebind is requested.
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
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first child with pending work, so the order of these checks only
        // changes how many children are queried.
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
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared under the lock before the children run. An invalidateAll
            // that arrives while the children are binding therefore sets the flag again instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the same order the children
        // were invalidated.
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
        executeBindingsOn(progressInclude);
    }
}
