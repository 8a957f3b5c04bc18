/*
 * Holds one calculated basket row from the server: offer strings, current and old price, quantity,
 * an id and a list of ids. Gson reads it from JSON, price and old_price under their own keys, and
 * it travels between components as a Parcelable.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CalculatedBasketProduct(

        @Expose
        var offer: List<String>? = null,

        @Expose
        @SerializedName("price")
        var currentPrice: String? = null,

        @Expose
        @SerializedName("old_price")
        val oldPrice: String? = null,

        @Expose
        val quantity: String? = null,

        @Expose
        val id: String? = null,

        @Expose
        val ids: List<String>? = null
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalculatedBasketProduct> =
                object : Parcelable.Creator<CalculatedBasketProduct> {
                    // Reads the fields in the order writeToParcel writes them: offers, current
                    // price, old price, quantity, id, ids. The constructor's positional order must
                    // match this order as well.
                    override fun createFromParcel(parcel: Parcel): CalculatedBasketProduct = CalculatedBasketProduct(
                            parcel.createStringArrayList(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.createStringArrayList()
                    )
                    override fun newArray(size: Int): Array<CalculatedBasketProduct?> = arrayOfNulls(size)
                }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null offer and ids lists survive the round trip.
        parcel.writeStringList(offer)
        parcel.writeString(currentPrice)
        parcel.writeString(oldPrice)
        parcel.writeString(quantity)
        parcel.writeString(id)
        parcel.writeStringList(ids)
    }
}
