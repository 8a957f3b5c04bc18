// Stand-in for com.braintreepayments.api.PayPalFlowStartedCallback.
package com.braintreepayments.api;

public interface PayPalFlowStartedCallback {
    void onResult(Exception error);
}
