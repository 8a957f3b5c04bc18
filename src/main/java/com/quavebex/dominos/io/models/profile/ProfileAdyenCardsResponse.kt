/*
 * Represents an Adyen card-list result that carries no fields here. It parcels as one int, 1, and
 * the private constructor reads that int and discards it so the stream position matches what
 * writeToParcel produced.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileAdyenCardsResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileAdyenCardsResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileAdyenCardsResponse {
            return ProfileAdyenCardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileAdyenCardsResponse?> {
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
