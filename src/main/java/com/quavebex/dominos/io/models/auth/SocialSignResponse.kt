/*
 * Extends AuthResponse with a needRegister flag and two constructor strings, type and token, which
 * are the only values written to the parcel. createFromParcel reads them in the same order and
 * asserts each is non-null with !!, so a parcel holding null at either position throws on reading.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialSignResponse(
    var type: String,
    var token: String
) : AuthResponse(), Parcelable {
    // No account is linked to this sign-in yet.
    @Expose @SerializedName("needRegister")
    var needRegister: Boolean = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(token)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SocialSignResponse> {
        override fun createFromParcel(parcel: Parcel) = SocialSignResponse(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SocialSignResponse?>(size)
    }
}
