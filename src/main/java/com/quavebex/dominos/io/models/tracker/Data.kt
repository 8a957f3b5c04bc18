/*
 * Describes one pizza portion with its title, name and optional toppings, filled by Gson and
 * passed between components as a Parcelable. The parcel layout is title, name, a presence int, and
 * then the toppings only when that int is 1. The parcel constructor must read in exactly this
 * order.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("toppings")
    val toppings: Toppings? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Toppings.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(name)
        // A leading flag marks whether toppings follow
        if (toppings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toppings.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
