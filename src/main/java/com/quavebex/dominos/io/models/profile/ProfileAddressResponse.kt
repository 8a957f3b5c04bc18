/*
 * Serves as a field-less base for address responses such as ProfileAddressesListResponse. Its
 * parcel form is the single int 1, which the private constructor reads and drops to keep the
 * cursor aligned.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileAddressResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileAddressResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileAddressResponse {
            return ProfileAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileAddressResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(1)
    }

    override fun describeContents(): Int = 0
}
