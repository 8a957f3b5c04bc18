/*
 * Wraps a single hash string as a Gson request body. It is parcelled as one string, which CREATOR
 * reads back into the constructor.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidateAuthRequest(
    @Expose
    @SerializedName("hash")
    var hash: String?=null
) : Parcelable {

    /**
     * A null hash is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ValidateAuthRequest> {
        override fun createFromParcel(parcel: Parcel) = ValidateAuthRequest(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<ValidateAuthRequest?>(size)
    }

}
