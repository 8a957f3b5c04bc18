/*
 * Extends AuthResponse with a success flag that Gson reads and a validateFunction callback that
 * defaults to an empty lambda. Only the callback goes into the parcel: it is written with
 * writeSerializable and cast back to a function type after readSerializable. The success flag is
 * not carried across.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateAuthResponse(
    var validateFunction: () -> Any = {}
) : AuthResponse(), Parcelable {
    // Whether the account is validated; the answer itself succeeded already.
    @Expose @SerializedName("success")
    val success: Boolean = false


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(validateFunction as Serializable)
    }

    override fun describeContents(): Int =  0

    companion object CREATOR : Parcelable.Creator<ValidateAuthResponse> {
        override fun createFromParcel(parcel: Parcel): ValidateAuthResponse {
            return ValidateAuthResponse(parcel.readSerializable() as () -> Unit)
        }

        override fun newArray(size: Int): Array<ValidateAuthResponse?> {
            return arrayOfNulls(size)
        }
    }
}
