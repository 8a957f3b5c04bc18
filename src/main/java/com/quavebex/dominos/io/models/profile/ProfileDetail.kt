/*
 * Gson model of the signed-in customer's details, read from the JSON key in each SerializedName.
 * Every property is nullable and keeps its null default when its key is absent from the answer.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The signed-in customer's details.
 */
class ProfileDetail : ProfileDetailResponse() {
    @Expose @SerializedName("id")
    var id: String? = null

    @Expose @SerializedName("first_name")
    var firstName: String? = null

    @Expose @SerializedName("last_name")
    var lastName: String? = null

    @Expose @SerializedName("email")
    var email: String? = null

    @Expose @SerializedName("contact_phone")
    var contactPhone: String? = null

    /**
     * The key is camelCase, unlike the snake_case keys around it.
     */
    @Expose @SerializedName("countryCode")
    var countryCode: String? = null

    @Expose @SerializedName("birth_date")
    var birthday: String? = null
}
