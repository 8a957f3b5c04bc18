/*
 * A category topping that Gson fills from the JSON, with sorting kept on the device, passed as a
 * hand-written Parcelable. quantityString is never null: it starts at "0.0", and createFromParcel
 * falls back to "0.0" if the parcel gives back null. writeToParcel and createFromParcel must keep
 * the same seven-field order, or values shift into the wrong fields.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A topping of a menu category; quantityString is the chosen amount, e.g. "1.00".
 */
data class Topping(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("quantity")
    var quantityString: String = "0.0",
    @Expose @SerializedName("name")
    val name: String? = null,
    @Expose @SerializedName("price")
    val price: String? = null,
    @Expose @SerializedName("type")
    val type: String? = null,
    @Expose @SerializedName("available")
    val available: Boolean? = null,
    var sorting: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(quantityString)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeString(type)
        // writeValue keeps a null available apart from false, so the reader can give back null.
        parcel.writeValue(available)
        parcel.writeInt(sorting)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Topping> {
        /**
         * Reads id, quantity, name, price, type, available and sorting in exactly the order
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Topping = Topping(
            parcel.readString(),
            parcel.readString() ?: "0.0",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Topping?> = arrayOfNulls(size)
    }
}
