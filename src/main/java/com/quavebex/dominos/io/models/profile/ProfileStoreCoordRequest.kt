/*
 * Gson body with a latitude and longitude. getStoreCoordRequest fills them in place and returns
 * the same instance.
 */
package com.quavebex.dominos.io.models.profile

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileStoreCoordRequest {
    @Expose @SerializedName("latitude")
    var latitude: Double? = null

    @Expose @SerializedName("longitude")
    var longitude: Double? = null

    // The point given as numbers, else as latLng.
    fun getStoreCoordRequest(lat: Double?, lng: Double?, latLng: LatLng?): ProfileStoreCoordRequest {
        // Each axis falls back on its own: with lat null and lng given, latitude comes from latLng
        // and longitude from lng. With neither given, the value becomes null.
        latitude = lat ?: latLng?.latitude
        longitude = lng ?: latLng?.longitude
        return this
    }
}
