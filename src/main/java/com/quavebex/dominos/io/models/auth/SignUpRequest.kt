package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class SignUpRequest(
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
    @c_2("gdpr")
    @a_2
    var gdpr: Map<String, Boolean>? = null,
    @c_2("referral_code")
    @a_2
    var referralCode: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order, so moving any write here misaligns every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(contactPhone)
        // A 0/1 flag separates a null map from an empty one; when present, the entry count comes
        // first, then each key with its value stored as 1 or 0.
        if (gdpr== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gdpr!!.count())
            for (entry in gdpr!!) {
                parcel.writeString(entry.key)
                parcel.writeInt(if (entry.value) 1 else 0)
            }
        }
        parcel.writeString(referralCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpRequest> {
        override fun createFromParcel(parcel: Parcel): SignUpRequest {
            return SignUpRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written.
                    val result = LinkedHashMap<String?, Boolean>(count)

                    for (i in 0 until count) {
                        result[parcel.readString()] = parcel.readInt() != 0
                    }
                    result as Map<String, Boolean>
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignUpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
