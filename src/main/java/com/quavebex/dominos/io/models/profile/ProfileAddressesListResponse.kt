/*
 * Wraps the JSON "addresses" array, which defaults to an empty mutable list, as a Parcelable.
 * writeToParcel and readAddresses share one format: a presence flag for the list, then its size,
 * then a presence flag before each ProfileAddress. It extends ProfileAddressResponse but overrides
 * writeToParcel without calling super. The parent's marker int is therefore never written, and the
 * private constructor never reads it.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileAddressesListResponse(
        @Expose
        @SerializedName("addresses")
        val addresses: List<ProfileAddress?>? = mutableListOf()): ProfileAddressResponse() {
    companion object CREATOR : Parcelable.Creator<ProfileAddressesListResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileAddressesListResponse {
            return ProfileAddressesListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileAddressesListResponse?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then the size and a presence flag before each element
        private fun readAddresses(parcel: Parcel): List<ProfileAddress?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // A negative size from a malformed parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            val list = ArrayList<ProfileAddress?>(size)
            repeat(size) {
                list.add(if (parcel.readInt() == 0) null else ProfileAddress.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

    private constructor(parcel: Parcel) : this(readAddresses(parcel))

    /**
     * For example, [a, null, b] writes 1, 3, 1, a's data, 0, 1, b's data. A null list writes only
     * 0, which readAddresses turns back into null rather than an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (addresses == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(addresses.size)
            for (address in addresses) {
                if (address == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    address.writeToParcel(this, flags)
                }
            }
        }
    }
}
