/*
 * Wraps the JSON "coupons" array, which defaults to an empty mutable list, as a Parcelable.
 * readCoupons mirrors writeToParcel: a list presence flag, the size, then a flag before each
 * Coupon. It extends ProfileCouponsResponse but skips super.writeToParcel, so the parent's marker
 * int is absent from both writing and reading.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileCouponResponse(
        @Expose
        @SerializedName("coupons")
        val coupons: List<Coupon?>? = mutableListOf()): ProfileCouponsResponse() {

    companion object CREATOR : Parcelable.Creator<ProfileCouponResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileCouponResponse {
            return ProfileCouponResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileCouponResponse?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then the size and a presence flag before each element
        private fun readCoupons(parcel: Parcel): List<Coupon?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // A negative size from a malformed parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<Coupon?>(size)
            repeat(size) {
                list.add(if (parcel.readInt() == 0) null else Coupon.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

    private constructor(parcel: Parcel) : this(readCoupons(parcel))

    /**
     * For example, [c] writes 1, 1, 1 and then c's data. An empty list writes 1, 0, and a null
     * list writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (coupons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coupons.size)
            for (coupon in coupons) {
                if (coupon == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    coupon.writeToParcel(this, flags)
                }
            }
        }
    }
}
