/*
 * View model with no members of its own, bound to a PayPalView imported from another package.
 */
package com.quavebex.dominos.ui.main.payment.paypal;

import com.quavebex.dominos.ui.base.BaseViewModel;

import paypal.PayPalView;

public final class PayPalViewModel extends BaseViewModel<PayPalView> {
}
