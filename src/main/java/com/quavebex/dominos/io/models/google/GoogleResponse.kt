/*
 * Parses a geocoding answer and flattens its first result into street, number, area, city,
 * postcode and coordinates, which the Address constructor then reads.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models._base.BaseResponse

/**
 * Answer of the geocoding service; status is "OK" when results came. setFromAddressComponents
 * copies the parts of the first result into the plain fields below.
 */
class GoogleResponse : BaseResponse() {
    @Expose @SerializedName("status")
    var status: String? = null

    @Expose @SerializedName("results")
    var results: List<Result>? = null

    /**
     * Filled only by setFromAddressComponents; before that call they stay null.
     */
    var street: String? = null
    var number: String? = null
    var area: String? = null
    var city: String? = null
    var postalCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    fun setFromAddressComponents() {
        // With no results or a null list, it returns early and every field keeps its value.
        val result = results?.firstOrNull() ?: return
        // Takes the long name of the first component whose types include the given type, or null.
        fun part(type: String) = result.addressComponents?.find { it.types?.contains(type) == true }?.longName
        street = part("route")
        number = part("street_number")
        // Fallbacks: area uses neighborhood and city uses administrative_area_level_3 when the
        // first lookup yields null.
        area = part("sublocality") ?: part("neighborhood")
        city = part("locality") ?: part("administrative_area_level_3")
        postalCode = part("postal_code")
        // Coordinates come from geometry.location; if any level is missing, they are set to null.
        latitude = result.geometry?.location?.lat
        longitude = result.geometry?.location?.lng
    }

    class Result(
        @Expose @SerializedName("address_components")
        val addressComponents: List<AddressComponent>? = null,
        @Expose @SerializedName("geometry")
        val geometry: Geometry? = null
    )

    class AddressComponent(
        @Expose @SerializedName("long_name")
        val longName: String? = null,
        @Expose @SerializedName("types")
        val types: List<String>? = null
    )

    class Geometry(
        @Expose @SerializedName("location")
        val location: Location? = null
    )

    class Location(
        @Expose @SerializedName("lat")
        val lat: Double? = null,
        @Expose @SerializedName("lng")
        val lng: Double? = null
    )
}
