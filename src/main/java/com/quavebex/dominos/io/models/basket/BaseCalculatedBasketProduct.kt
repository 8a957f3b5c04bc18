/*
 * Holds a current and an old price string, read from JSON under the keys price and old_price and
 * passed between Android components as a Parcelable. The parcel carries only these two strings.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseCalculatedBasketProduct(

        @Expose
        @SerializedName("price")
        var currentPrice: String? = null,

        @Expose
        @SerializedName("old_price")
        val oldPrice: String? = null

) : Parcelable {

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BaseCalculatedBasketProduct> =
                        object : Parcelable.Creator<BaseCalculatedBasketProduct> {
                                // Reads the strings in the order writeToParcel wrote them, current
                                // price first and then old price. Changing the order on one side
                                // only would swap the two prices.
                                override fun createFromParcel(parcel: Parcel): BaseCalculatedBasketProduct =
                                        BaseCalculatedBasketProduct(parcel.readString(), parcel.readString())

                                override fun newArray(size: Int): Array<BaseCalculatedBasketProduct?> =
                                        arrayOfNulls(size)
                        }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(this.currentPrice)
                parcel.writeString(this.oldPrice)
        }
}
