// Stand-in for com.braintreepayments.api.PayPalAccountNonce (the nonce of a PayPal
// account; the app reads none of its account fields).
package com.braintreepayments.api;

import android.os.Parcel;

public class PayPalAccountNonce extends PaymentMethodNonce {

    public PayPalAccountNonce(String nonce) {
        super(nonce);
    }

    protected PayPalAccountNonce(Parcel in) {
        super(in);
    }

    public static final Creator<PayPalAccountNonce> CREATOR = new Creator<PayPalAccountNonce>() {
        @Override
        public PayPalAccountNonce createFromParcel(Parcel in) {
            return new PayPalAccountNonce(in);
        }

        @Override
        public PayPalAccountNonce[] newArray(int size) {
            return new PayPalAccountNonce[size];
        }
    };
}
