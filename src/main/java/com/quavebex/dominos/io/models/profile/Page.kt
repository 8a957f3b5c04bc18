/*
 * Holds a JSON-mapped page title and content as a Parcelable. PagesResponse nests it in its own
 * parcel by calling writeToParcel and CREATOR.createFromParcel directly.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Page(
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("content")
        val content: String?): Parcelable {
    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(parcel)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(content)
    }

    /**
     * Must read title and then content, the order writeToParcel uses. Changing the order on only
     * one side would swap the two fields on restore.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
}
