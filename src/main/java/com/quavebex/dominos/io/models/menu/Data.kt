/*
 * A menu filter that Gson fills from its id and title. Its sorting, selection and availability are
 * kept on the device. It travels as a hand-written Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order, or each value after the
 * change lands in the wrong field.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One filter of the menu; products carry its id in their filter tags.
 */
data class Data(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("title")
    val title: String? = null,
    var sorting: Int? = null,
    var isSelected: Boolean? = null,
    // False while no product of the category carries this filter with the others selected.
    var isAvailable: Boolean? = null
) : Parcelable {

    fun makeAvailable(available: Boolean) {
        isAvailable = available
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // writeValue, rather than writeInt, lets a null sorting, isSelected or isAvailable come
        // back as null instead of a default.
        parcel.writeValue(sorting)
        parcel.writeValue(isSelected)
        parcel.writeValue(isAvailable)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        /**
         * The casts to Int? and Boolean? follow the types writeValue stored, in the order they
         * were written.
         */
        override fun createFromParcel(parcel: Parcel): Data = Data(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
