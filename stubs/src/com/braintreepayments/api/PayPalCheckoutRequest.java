// Stand-in for com.braintreepayments.api.PayPalCheckoutRequest (a one-time checkout).
package com.braintreepayments.api;

public class PayPalCheckoutRequest extends PayPalRequest {

    /**
     * These values are only stored; unlike the real request, nothing here ever reads them.
     */
    private final String amount;
    private String currencyCode;
    private String intent = "authorize";
    private String userAction = "";
    private boolean shouldRequestBillingAgreement;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setShouldRequestBillingAgreement(boolean shouldRequestBillingAgreement) {
        this.shouldRequestBillingAgreement = shouldRequestBillingAgreement;
    }
}
