/*
 * Exposes the checkout dialog layout as typed fields: plain views such as guidelines, a barrier,
 * text views, a close button, a card and a scroll view, plus the bindings of included layouts for
 * sections of the dialog. Callers get an instance through inflate, which forwards to
 * inflateInternal with no binding component. inflateInternal inflates fragment_checkout_dialog
 * through ViewDataBinding and casts the result, so the concrete subclass registered for that
 * layout decides how the fields are filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dominos.main.R;

public abstract class CheckoutDialogBinding extends ViewDataBinding {

    /**
     * Fields ending in Binding hold the child bindings of included layouts rather than views;
     * their own fields reach the widgets inside each section.
     */
    @NonNull
    public final ItemCardBinding headerBinding;

    @NonNull
    public final ContactLessCardBaseBinding priceBinding;

    @NonNull
    public final FormBaseBinding noticeBinding;

    @NonNull
    public final RecyclerCardBinding2 summaryBinding;

    @NonNull
    public final ProgressRecyclerBinding totalBinding;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final CheckoutDonationBinding toolbarBinding;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardSwitchListBinding paymentBinding;

    @NonNull
    public final ProductCardBinding deliveryBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final OrderActionBinding footerBinding;

    @NonNull
    public final TitleListBinding statusBinding;

    @NonNull
    public final CheckBoxRowBinding productsBinding;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerCardBinding footerSectionBinding;

    /**
     * A subclass supplies the resolved views and child bindings in this parameter order, which
     * differs from the field order. Several parameters share a type (four Guidelines, three
     * MaterialTextViews), so a misplaced argument compiles but attaches the wrong view. Each
     * argument is stored unchanged, and _localFieldCount goes to ViewDataBinding for observable
     * tracking.
     */
    protected CheckoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCardBinding headerBinding, RecyclerCardBinding2 summaryBinding, ProgressRecyclerBinding totalBinding, ContactLessCardBaseBinding priceBinding, FormBaseBinding noticeBinding, MaterialTextView titleText, CheckoutDonationBinding toolbarBinding, Guideline topGuideline, Guideline startGuideline, Guideline endGuideline, Guideline bottomGuideline, Barrier bottomBarrier, AppCompatImageButton closeButton, MaterialTextView headerText, ConstraintLayout rootLayout, CardSwitchListBinding paymentBinding, ProductCardBinding deliveryBinding, NestedScrollView scrollView, OrderActionBinding footerBinding, TitleListBinding statusBinding, CheckBoxRowBinding productsBinding, MaterialTextView subtitleText, MaterialCardView cardView, RecyclerCardBinding footerSectionBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.summaryBinding = summaryBinding;
        this.totalBinding = totalBinding;
        this.priceBinding = priceBinding;
        this.noticeBinding = noticeBinding;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.bottomBarrier = bottomBarrier;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.paymentBinding = paymentBinding;
        this.deliveryBinding = deliveryBinding;
        this.scrollView = scrollView;
        this.footerBinding = footerBinding;
        this.statusBinding = statusBinding;
        this.productsBinding = productsBinding;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.footerSectionBinding = footerSectionBinding;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root. With attachToRoot false,
     * root only supplies layout parameters, and root may be null when nothing is attached.
     */
    @NonNull
    public static CheckoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without a component
        DataBindingUtil.getDefaultComponent();
        return CheckoutDialogBinding.inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes the binding class for fragment_checkout_dialog extends
     * CheckoutDialogBinding; a layout bound to another class throws ClassCastException here. A
     * non-null component is passed through so binding adapters can be resolved from it.
     */
    @NonNull
    public static CheckoutDialogBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckoutDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_dialog, root, attachToRoot, component);
    }
}
