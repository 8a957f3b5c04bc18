/*
 * Holds the same sign-up fields and JSON keys as SignUpRequest, minus the gdpr map, and parcels
 * them as eight strings. No field needs a flag or count, so writeToParcel writes one string per
 * field and createFromParcel reads them back by position in constructor order. The two lists must
 * change together.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignUpRequestCY(
    @SerializedName("first_name")
    @Expose
    var firstName: String? = null,
    @SerializedName("last_name")
    @Expose
    var lastName: String? = null,
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("birth_date")
    @Expose
    var birthDate: String? = null,
    @SerializedName("password")
    @Expose
    var password: String? = null,
    @SerializedName("confirm_password")
    @Expose
    var confirmPassword: String? = null,
    @SerializedName("contact_phone")
    @Expose
    var contactPhone: String? = null,
    @SerializedName("referral_code")
    @Expose
    var referralCode: String? = null
) : Parcelable {

    /**
     * Any of the eight strings may be null. Parcel.writeString accepts null and readString returns
     * it, so null fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(contactPhone)
        parcel.writeString(referralCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignUpRequestCY> {
        /**
         * The arguments match the constructor by position, so the eighth read fills referralCode.
         */
        override fun createFromParcel(parcel: Parcel) = SignUpRequestCY(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SignUpRequestCY?>(size)
    }
}
