/*
 * Extends AuthResponse with two flags that Gson reads from a sign-up answer, and makes the result
 * Parcelable. The parcel carries only the constant 1 from writeToParcel. createFromParcel reads
 * and discards that value, then returns a fresh instance whose flags keep their defaults.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignUpResponse : AuthResponse(), Parcelable {
    // The account is active without confirming the email.
    @Expose @SerializedName("noDoubleOptIn")
    var noDoubleOptIn: Boolean = false

    @Expose @SerializedName("needVerification")
    var needVerification: Boolean = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignUpResponse> {
        override fun createFromParcel(parcel: Parcel): SignUpResponse {
            parcel.readInt()
            return SignUpResponse()
        }

        override fun newArray(size: Int): Array<SignUpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
