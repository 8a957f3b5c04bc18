// Stand-in for com.braintreepayments.api.PaymentMethodNonce (a one-time token for a
// payment method, passed between activities as a Parcelable).
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodNonce implements Parcelable {

    private final String nonce;

    PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    /** The nonce itself, as sent to the backend. */
    public String getString() {
        return nonce;
    }

    protected PaymentMethodNonce(Parcel in) {
        nonce = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentMethodNonce> CREATOR = new Creator<PaymentMethodNonce>() {
        @Override
        public PaymentMethodNonce createFromParcel(Parcel in) {
            return new PaymentMethodNonce(in);
        }

        @Override
        public PaymentMethodNonce[] newArray(int size) {
            return new PaymentMethodNonce[size];
        }
    };
}
