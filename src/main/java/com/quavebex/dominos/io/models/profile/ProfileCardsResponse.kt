/*
 * Represents a card-list result with no fields of its own. Its parcel form is the single int 1,
 * and the private constructor reads and ignores that int to stay aligned with writeToParcel.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileCardsResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileCardsResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileCardsResponse {
            return ProfileCardsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCardsResponse?> {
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
