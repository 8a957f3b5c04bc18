package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class SignUpRequestCY(
    @c_2("first_name")
    @a_2
    var firstName: String? = null,
    @c_2("last_name")
    @a_2
    var lastName: String? = null,
    @c_2("email")
    @a_2
    var email: String? = null,
    @c_2("birth_date")
    @a_2
    var birthDate: String? = null,
    @c_2("password")
    @a_2
    var password: String? = null,
    @c_2("confirm_password")
    @a_2
    var confirmPassword: String? = null,
    @c_2("contact_phone")
    @a_2
    var contactPhone: String? = null,
    @c_2("referral_code")
    @a_2
    var referralCode: String? = null
) : Parcelable {

    /**
     * Eight strings in a row, with no gdpr block, unlike SignUpRequest. The order must match the
     * arguments in createFromParcel, and any field may round-trip as null.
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
