/*
 * A coupon from the server: its code, description, expiry day and any error or warning text, which
 * the CouponKt extensions read. As a hand-written Parcelable, writeToParcel and createFromParcel
 * move the five strings in the same order. Swapping two of them would still compile but would mix
 * up the values.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Coupon(
    @Expose @SerializedName("code")
    val code: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("expirationDay")
    val expirationDay: String? = null,
    @Expose @SerializedName("couponError")
    val couponError: String? = null,
    @Expose @SerializedName("couponWarning")
    val couponWarning: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(expirationDay)
        parcel.writeString(couponError)
        parcel.writeString(couponWarning)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coupon> {
        /**
         * Arguments go to the constructor in declaration order: code, description, expirationDay,
         * couponError, couponWarning.
         */
        override fun createFromParcel(parcel: Parcel): Coupon = Coupon(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Coupon?> = arrayOfNulls(size)
    }
}
