/*
 * Holds the request that completes a sign-up after a social sign-in: an access token, a gdpr
 * consent map and a referral code. Gson maps these fields, and the parcel stores them in that
 * order. getGdpr turns a list of Consent objects into the map form that the gdpr field holds. The
 * parcel stores that map in the same flag, count and key/value layout as SignUpRequest.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialSignUpRequest(
    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null,
    @Expose
    @SerializedName("gdpr")
    var gdpr: Map<String, Boolean>? = null,
    @Expose
    @SerializedName("referral_code")
    var referralCode: String? = null
) : Parcelable {
    /**
     * A null list returns an empty map. A null entry still adds a key, because
     * it?.checkbox.toString() yields the text null and ticked == true gives false. When two
     * entries share a checkbox key, the later entry's value wins.
     */
    fun getGdpr(list: List<Consent?>?): Map<String, Boolean> {
        val map: HashMap<String, Boolean> = HashMap()
        list?.forEach { map[it?.checkbox.toString()] = it?.ticked == true }
        return map
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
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

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SocialSignUpRequest> {
        override fun createFromParcel(parcel: Parcel): SocialSignUpRequest {
            return SocialSignUpRequest(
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

        override fun newArray(size: Int): Array<SocialSignUpRequest?> {
            return arrayOfNulls(size)
        }
    }
}
