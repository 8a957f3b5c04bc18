/*
 * Carries a JSON list of pages plus a Links object and flattens both into one parcel.
 * writeToParcel emits the page list with presence flags and then the links. The private
 * constructor reads them back in the same order, through readPages and then Links.CREATOR. No
 * parent-class data is written or read here.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagesResponse(
        @Expose
        @SerializedName("pages")
        val pages: List<Page?>?,
        @Expose
        @SerializedName("links")
        val links: Links): ProfileInfoResponse() {
    companion object CREATOR : Parcelable.Creator<PagesResponse> {
        override fun createFromParcel(parcel: Parcel): PagesResponse {
            return PagesResponse(parcel)
        }

        override fun newArray(size: Int): Array<PagesResponse?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then the size and a presence flag before each element
        private fun readPages(parcel: Parcel): List<Page?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // A negative size from a malformed parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<Page?>(size)
            repeat(size) {
                list.add(if (parcel.readInt() == 0) null else Page.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

    private constructor(parcel: Parcel) : this(
            readPages(parcel),
            Links.CREATOR.createFromParcel(parcel))

    /**
     * For example, pages [p, null] writes 1, 2, 1, p's title and content, 0, and then the links.
     * An empty list writes 1, 0, and a null list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (pages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(pages.size)
            for (page in pages) {
                if (page == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    page.writeToParcel(this, flags)
                }
            }
        }
        links.writeToParcel(this, flags)
    }
}
