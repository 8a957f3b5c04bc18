/*
 * Holds a JSON-mapped link and title pair as a Parcelable, written as two strings in a fixed order
 * that the private parcel constructor reads back in that same order.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MoreTerms(
        @Expose
        @SerializedName("link")
        val link: String? = "",
        @Expose
        @SerializedName("title")
        val title: String? = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<MoreTerms> {
        override fun createFromParcel(parcel: Parcel): MoreTerms {
            return MoreTerms(parcel)
        }

        override fun newArray(size: Int): Array<MoreTerms?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads link first and then title. A null written by writeToParcel comes back as null, not as
     * the "" default.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(),parcel.readString())
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(link)
        writeString(title)
    }

    override fun describeContents() = 0
}
