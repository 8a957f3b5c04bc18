/*
 * A combo step that Gson fills with its offered products and the extra-step flag. The user's pick
 * and any half-and-half line are set on the device. As a hand-written Parcelable, writeToParcel
 * and CREATOR.createFromParcel handle comboProducts, isExtraStep, selectedProduct and
 * halfAndHalfBasketProduct in that same order.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One step of a combo: the products offered in it and what the user picked.
 */
data class Step(
    @Expose @SerializedName("comboProducts")
    val comboProducts: List<ComboProduct?>? = null,
    @Expose @SerializedName("isExtraStep")
    var isExtraStep: Boolean = false,
    var selectedProduct: Product? = null,
    var halfAndHalfBasketProduct: BasketProduct? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(comboProducts)
        // The Boolean travels as an int, 1 for true, and is read back as true for any nonzero
        // value.
        parcel.writeInt(if (isExtraStep) 1 else 0)
        parcel.writeParcelable(selectedProduct, flags)
        parcel.writeParcelable(halfAndHalfBasketProduct, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step = Step(
            parcel.createTypedArrayList(ComboProduct.CREATOR),
            parcel.readInt() != 0,
            parcel.readParcelable(Product::class.java.classLoader),
            parcel.readParcelable(BasketProduct::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
    }
}
