/*
 * Topping names of one item, readable by Gson and passable in a Parcel. writeToParcel and CREATOR
 * must handle the three lists in the same order: default, then extra, then removed.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Topping names of one ordered item: the product's own, the added ones and the removed ones.
 */
data class Toppings(
    @Expose @SerializedName("default")
    val `default`: List<String>? = null,
    @Expose @SerializedName("extra")
    val extra: List<String>? = null,
    @Expose @SerializedName("removed")
    val removed: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(`default`)
        parcel.writeStringList(extra)
        parcel.writeStringList(removed)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so the outer class gets the static CREATOR field that
     * Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<Toppings> {
        /**
         * Reads the lists back in the order writeToParcel wrote them. A list written as null by
         * writeStringList comes back as null from createStringArrayList.
         */
        override fun createFromParcel(parcel: Parcel): Toppings = Toppings(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Toppings?> = arrayOfNulls(size)
    }
}
