/*
 * Gson body for changing the customer's details and password. It uses the same keys as
 * ProfileDetail but has no id or email, and it adds consent choices and three password fields.
 * Gson leaves null fields out when writing by default. gdpr starts as an empty map instead of
 * null, so it is written even when untouched.
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Changes to the customer's details; fields left null stay as they are.
 */
class ProfileDetailUpdateRequest {
    @Expose @SerializedName("first_name")
    var firstName: String? = null

    @Expose @SerializedName("last_name")
    var lastName: String? = null

    @Expose @SerializedName("contact_phone")
    var contactPhone: String? = null

    @Expose @SerializedName("countryCode")
    var countryCode: String? = null

    @Expose @SerializedName("birth_date")
    var birthday: String? = null

    // Consent choices by checkbox key.
    @Expose @SerializedName("gdpr")
    var gdpr: MutableMap<String?, Boolean>? = mutableMapOf()

    /**
     * Goes with password and confirm_password; its key is camelCase, unlike the other two.
     */
    @Expose @SerializedName("currentPassword")
    var currentPassword: String? = null

    @Expose @SerializedName("password")
    var password: String? = null

    @Expose @SerializedName("confirm_password")
    var confirmPassword: String? = null
}
