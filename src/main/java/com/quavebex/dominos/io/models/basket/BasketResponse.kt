/*
 * A response whose parcel form is a single int: writeToParcel writes 1, and createFromParcel reads
 * it and builds a new BasketResponse without reading anything else.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable

import com.quavebex.dominos.io.models._base.BaseResponse

open class BasketResponse : BaseResponse() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketResponse> = object : Parcelable.Creator<BasketResponse> {
            override fun createFromParcel(parcel: Parcel): BasketResponse {
                parcel.readInt()
                return BasketResponse()
            }
            override fun newArray(size: Int): Array<BasketResponse?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
