/*
 * Holds a combo product id and its spec id list, filled by Gson and passed as a Parcelable. The
 * parcel holds the id string followed by the string list, and createFromParcel reads them back in
 * that same order.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComboProduct(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("specs") val specIds: List<String>? = arrayListOf(),
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(specIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboProduct> {
        override fun createFromParcel(parcel: Parcel): ComboProduct {
            // createStringArrayList gives back null when writeStringList was given a null list.
            return ComboProduct(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ComboProduct?> {
            return arrayOfNulls(size)
        }
    }
}
