// Stand-in for com.braintreepayments.api.PayPalRequest (base of the PayPal requests).
package com.braintreepayments.api;

/**
 * Unlike Braintree's class, offers no getters for these settings.
 */
public abstract class PayPalRequest {

    private String localeCode;
    private boolean shippingAddressRequired;

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    public void setShippingAddressRequired(boolean shippingAddressRequired) {
        this.shippingAddressRequired = shippingAddressRequired;
    }
}
