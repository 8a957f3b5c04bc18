// Stand-in for com.braintreepayments.api.PayPalClient. A billing service: it answers
// unpaid. Starting a checkout fails with an error, since no payment service is reachable here, unless a test has
// called approveNextCheckout: then the flow starts, the buyer "returns" with a PayPal browser-switch result, and
// that result tokenizes to the test's nonce.
package com.braintreepayments.api;

import androidx.fragment.app.FragmentActivity;

public class PayPalClient {

    /** Request code of the PayPal browser switch. */
    static final int PAYPAL = 13591;

    private static PayPalAccountNonce approvedNonce;

    private final BraintreeClient braintreeClient;

    public PayPalClient(BraintreeClient braintreeClient) {
        this.braintreeClient = braintreeClient;
    }

    /** For tests only: the next checkout is approved and tokenizes to this nonce. */
    public static void approveNextCheckout(PayPalAccountNonce nonce) {
        approvedNonce = nonce;
    }

    public void tokenizePayPalAccount(FragmentActivity activity, PayPalRequest payPalRequest,
                                      PayPalFlowStartedCallback callback) {
        if (approvedNonce == null) {
            callback.onResult(new Exception("The payment service is not available."));
            return;
        }
        braintreeClient.pendingResult = new BrowserSwitchResult(PAYPAL);
        callback.onResult(null);
    }

    public void onBrowserSwitchResult(BrowserSwitchResult browserSwitchResult,
                                      PayPalBrowserSwitchResultCallback callback) {
        PayPalAccountNonce nonce = approvedNonce;
        approvedNonce = null;
        if (nonce == null || browserSwitchResult.getRequestCode() != PAYPAL) {
            callback.onResult(null, new Exception("The payment was cancelled."));
        } else {
            callback.onResult(nonce, null);
        }
    }
}
