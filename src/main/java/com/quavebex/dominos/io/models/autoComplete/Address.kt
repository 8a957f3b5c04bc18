package com.quavebex.dominos.io.models.autoComplete

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.quavebex.dominos.io.models.google.GoogleResponse

/**
 * The address being picked on the map or from the search.
 */
class Address() {
    var street: String? = null
    var number: String? = null
    var area: String? = null
    var city: String? = null
    var postcode: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var fulladdress: String? = null

    /**
     * The geocoded address; when a place was picked from the search its text stays as picked.
     */
    constructor(googleResponse: GoogleResponse, previous: Address, isSelectPlace: Boolean) : this() {
        street = googleResponse.street
        number = googleResponse.number
        area = googleResponse.area
        city = googleResponse.city
        postcode = googleResponse.postalCode
        lat = googleResponse.latitude
        lng = googleResponse.longitude
        fulladdress = if (isSelectPlace) previous.fulladdress
        else listOfNotNull(listOfNotNull(street, number).joinToString(" ").ifEmpty { null }, city).joinToString(", ")
    }

    val latlng: LatLng?
        get() {
            val lat = lat ?: return null
            val lng = lng ?: return null
            return LatLng(lat, lng)
        }

    fun hasAddress(): Boolean = latlng != null

    /** The position and text of a place picked from the search. */
    fun setAddressFromPlace(response: FetchPlaceResponse) {
        val place = response.place
        lat = place.latLng?.latitude
        lng = place.latLng?.longitude
        fulladdress = place.address
    }

    fun clearAddress() {
        street = null
        number = null
        area = null
        city = null
        postcode = null
        lat = null
        lng = null
        fulladdress = null
    }
}
