package com.quavebex.dominos.io.models.address.stores

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

class Store(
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
) {
    // Metres from the customer, set once their position is known.
    var distance: Float? = null

    var storesTimes: List<StoreTime?>? = null

    var attentionMessage: String? = null

    // The distance in kilometres for display, empty while unknown.
    val valueOfDistance: String
        get() = distance?.let { String.format(Locale.US, "%.1f km", it / 1000f) } ?: ""

    fun getLatLnn(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)

    // Opening hours, one line a day, for delivery and for carry-out.
    class Schedule(
        @Expose @SerializedName("delivery")
        val delivery: List<String>? = null,
        @Expose @SerializedName("carryOut")
        val carryOut: List<String>? = null
    )
}
