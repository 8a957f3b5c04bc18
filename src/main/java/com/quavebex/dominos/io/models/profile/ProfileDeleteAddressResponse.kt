/*
 * Represents an address-delete result with no fields of its own. Its whole parcel form is one int,
 * 1, and the private constructor consumes and ignores that int so reading matches writing exactly.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileDeleteAddressResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileDeleteAddressResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileDeleteAddressResponse {
            return ProfileDeleteAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDeleteAddressResponse?> {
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
