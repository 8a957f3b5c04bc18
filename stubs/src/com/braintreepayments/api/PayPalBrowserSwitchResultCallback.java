// Stand-in for com.braintreepayments.api.PayPalBrowserSwitchResultCallback.
package com.braintreepayments.api;

public interface PayPalBrowserSwitchResultCallback {
    void onResult(PayPalAccountNonce payPalAccountNonce, Exception error);
}
