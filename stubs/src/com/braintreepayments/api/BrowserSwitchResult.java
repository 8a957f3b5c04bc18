// Stand-in for com.braintreepayments.api.BrowserSwitchResult, the result
// handed back when the buyer returns from the payment page.
package com.braintreepayments.api;

public class BrowserSwitchResult {

    private final int requestCode;

    BrowserSwitchResult(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
