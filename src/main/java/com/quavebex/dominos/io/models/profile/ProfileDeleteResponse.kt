/*
 * Represents a delete result with no fields of its own. writeToParcel emits the single int 1, and
 * the private constructor reads it back and ignores it so both sides move through the parcel
 * equally.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

open class ProfileDeleteResponse() : ProfileResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileDeleteResponse {
            return ProfileDeleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDeleteResponse?> {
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
