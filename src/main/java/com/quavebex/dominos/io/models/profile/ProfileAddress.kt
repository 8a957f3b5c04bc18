/*
 * Holds an address that Gson reads from the JSON, or one made on the device from an autocomplete
 * Address or a GoogleResponse. Those two copy only street, number, area, city, postal code and
 * coordinates, leaving the rest null. isEditMode carries no Gson annotations. writeToParcel and
 * createFromParcel must move all eighteen fields in the same order.
 */
package com.quavebex.dominos.io.models.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.io.models.google.GoogleResponse

/**
 * A delivery address saved in the customer's profile.
 */
data class ProfileAddress(
    @Expose @SerializedName("id")
    var id: String? = null,
    @Expose @SerializedName("type")
    var type: String? = null,
    @Expose @SerializedName("street")
    var street: String? = null,
    @Expose @SerializedName("number")
    var number: String? = null,
    @Expose @SerializedName("floor")
    var floor: String? = null,
    @Expose @SerializedName("doorBell")
    var doorBell: String? = null,
    @Expose @SerializedName("area")
    var area: String? = null,
    @Expose @SerializedName("city")
    var city: String? = null,
    @Expose @SerializedName("postalCode")
    var postalCode: String? = null,
    @Expose @SerializedName("latitude")
    var latitude: Double? = null,
    @Expose @SerializedName("longitude")
    var longitude: Double? = null,
    @Expose @SerializedName("phone")
    var phone: String? = null,
    @Expose @SerializedName("countryCode")
    var countryCode: String? = null,
    @Expose @SerializedName("friendlyName")
    var friendlyName: String? = null,
    @Expose @SerializedName("displayName")
    var displayName: String? = null,
    @Expose @SerializedName("storeName")
    var storeName: String? = null,
    @Expose @SerializedName("deliveryComments")
    var deliveryComments: String? = null,
    var isEditMode: Boolean = false
) : Parcelable {

    /**
     * Address.postcode maps to postalCode and lat/lng to latitude/longitude; id, type, floor,
     * phone and the other fields stay null.
     */
    constructor(address: Address) : this(
        street = address.street,
        number = address.number,
        area = address.area,
        city = address.city,
        postalCode = address.postcode,
        latitude = address.lat,
        longitude = address.lng
    )

    /**
     * Takes the same seven fields as the Address constructor, here from a GoogleResponse;
     * isEditMode stays false.
     */
    constructor(googleResponse: GoogleResponse) : this(
        street = googleResponse.street,
        number = googleResponse.number,
        area = googleResponse.area,
        city = googleResponse.city,
        postalCode = googleResponse.postalCode,
        latitude = googleResponse.latitude,
        longitude = googleResponse.longitude
    )

    /**
     * Null unless both coordinates are set; e.g. latitude 37.9 with a null longitude gives null,
     * not a point at longitude 0.
     */
    val latlng: LatLng?
        get() {
            val lat = latitude ?: return null
            val lng = longitude ?: return null
            return LatLng(lat, lng)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nine strings first, id through postalCode, matching the first nine readString calls in
        // createFromParcel.
        listOf(id, type, street, number, floor, doorBell, area, city, postalCode).forEach { parcel.writeString(it) }
        // writeValue keeps null coordinates distinct from 0.0, and they are read back as Double?.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        listOf(phone, countryCode, friendlyName, displayName, storeName, deliveryComments).forEach { parcel.writeString(it) }
        // Written as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isEditMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfileAddress> {
        /**
         * Positional arguments follow the constructor order, which is also the write order. A new
         * field must go in at the same position in the constructor, in writeToParcel and here.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAddress = ProfileAddress(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfileAddress?> = arrayOfNulls(size)
    }
}
