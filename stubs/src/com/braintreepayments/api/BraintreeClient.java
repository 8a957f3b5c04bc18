// Stand-in for com.braintreepayments.api.BraintreeClient (not served by any registry here).
// A billing service: nothing is charged here. The configuration is answered at once; a browser-switch result
// exists only after a test has approved a checkout through PayPalClient.approveNextCheckout.
package com.braintreepayments.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class BraintreeClient {

    BrowserSwitchResult pendingResult;

    public BraintreeClient(Context context, String authorization) {
    }

    public void getConfiguration(ConfigurationCallback callback) {
        callback.onResult(new Configuration(), null);
    }

    public BrowserSwitchResult deliverBrowserSwitchResult(FragmentActivity activity) {
        BrowserSwitchResult result = pendingResult;
        pendingResult = null;
        return result;
    }
}
