/*
 * Represents an address-add result with no fields of its own. It parcels as the single int 1, and
 * the private constructor reads and discards that int so the parcel position stays in step with
 * what was written.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileAddAddressResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileAddAddressResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileAddAddressResponse {
            return ProfileAddAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileAddAddressResponse?> {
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
