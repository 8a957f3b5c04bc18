package com.quavebex.dominos.io.models.address.stores

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class Store(
    @Expose @SerializedName("id")
    val id: String? = null,
    @Expose @SerializedName("storeName")
    val storeName: String? = null,
    @Expose @SerializedName("fullAddress")
    val fullAddress: String? = null,
    @Expose @SerializedName("latitude")
    val latitude: Double? = null,
    @Expose @SerializedName("longitude")
    val longitude: Double? = null,
    @Expose @SerializedName("schedule")
    val schedule: Schedule? = null
) : Parcelable {
    // Whole kilometres from the customer, set once their position is known.
    var distance: Float? = null

    var storesTimes: List<StoreTime?>? = null

    var attentionMessage: String? = null

    // The distance in kilometres for display, empty while unknown.
    val valueOfDistance: String
        get() = distance?.let { String.format(Locale.US, "%.1f km", it) } ?: ""

    fun getLatLnn(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)

    // Opening hours, one line a day, for delivery and for carry-out.
    @Parcelize
    class Schedule(
        @Expose @SerializedName("delivery")
        val delivery: List<String>? = null,
        @Expose @SerializedName("carryOut")
        val carryOut: List<String>? = null
    ) : Parcelable
}
