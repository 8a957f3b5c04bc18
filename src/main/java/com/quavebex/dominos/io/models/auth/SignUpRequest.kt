/*
 * Carries the fields of an email sign-up as a Gson-mapped request body and lets them pass between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in
 * step. Both handle the seven strings first, then the gdpr block, then the referral code, all in
 * constructor order.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignUpRequest(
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
    @SerializedName("gdpr")
    @Expose
    var gdpr: Map<String, Boolean>? = null,
    @SerializedName("referral_code")
    @Expose
    var referralCode: String? = null
) : Parcelable {

    /**
     * Fields are written in the exact order the CREATOR reads them back. Adding, removing or
     * reordering a field here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(birthDate)
        parcel.writeString(password)
        parcel.writeString(confirmPassword)
        parcel.writeString(contactPhone)
        // A leading 0/1 flag marks whether the map exists, so null and an empty map stay distinct.
        // A null map writes just 0, while an empty map writes 1 and then a count of 0.
        if (gdpr== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gdpr!!.count())
            // Each entry becomes a key string followed by a 0/1 int. For example, {terms=true,
            // news=false} is written as 1, 2, terms, 1, news, 0, and the reader rebuilds it in
            // that order in a LinkedHashMap.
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
