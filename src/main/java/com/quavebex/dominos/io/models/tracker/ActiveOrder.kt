/*
 * Holds whether the order tracker should be shown, parsed by Gson from show_tracker, and combines
 * it with error flags inherited from BaseResponse into three state checks. Parcelling carries only
 * showTracker, as a single int.
 */
package com.quavebex.dominos.io.models.tracker

import android.os.Parcel
import android.os.Parcelable
import com.quavebex.dominos.io.models._base.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActiveOrder(
    @Expose
    @SerializedName("show_tracker")
    val showTracker: Boolean = false,
) : BaseResponse() {
    /**
     * Reads back the int written by writeToParcel, so any nonzero value restores true.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0) {
    }

    fun hasActiveOrder(): Boolean = showTracker && !containsError
    fun hasOrderWithError(): Boolean = !showTracker && showError
    fun hasNoOrder(): Boolean = !showTracker && containsError

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showTracker) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ActiveOrder> {
        override fun createFromParcel(parcel: Parcel): ActiveOrder {
            return ActiveOrder(parcel)
        }

        override fun newArray(size: Int): Array<ActiveOrder?> {
            return arrayOfNulls(size)
        }
    }
}
