package com.quavebex.dominos.io.models.address

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.profile.ProfileAddress
import kotlinx.parcelize.Parcelize

/**
 * A saved address offered for delivery, with the store that serves it.
 */
@Parcelize
class MyAddress(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("storeId")
    val storeId: String? = null,
    @Expose @SerializedName("storeName")
    val storeName: String? = null,
    @Expose @SerializedName("fullAddressName")
    val fullAddressName: String? = null,
    @Expose @SerializedName("friendlyName")
    val friendlyName: String? = null,
    @Expose @SerializedName("profileAddress")
    val profileAddress: ProfileAddress? = null,
    var isSelected: Boolean = false
) : Parcelable {

    // Marks the address of the given id as the selected one of the list.
    fun resetSelected(id: String, addresses: List<MyAddress?>) {
        addresses.forEach { it?.isSelected = it?.id == id }
    }
}
