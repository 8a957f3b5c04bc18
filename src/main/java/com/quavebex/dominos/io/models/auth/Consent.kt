package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One gdpr option; checkbox is its key in the gdpr map sent back with the user's choice.
 */
class Consent(
    @Expose @SerializedName("checkbox")
    val checkbox: String? = null,
    @Expose @SerializedName("ticked")
    var ticked: Boolean = false,
    @Expose @SerializedName("title")
    val title: String? = null,
    @Expose @SerializedName("description")
    val description: String? = null,
    @Expose @SerializedName("required")
    var required: Boolean = false,
    @Expose @SerializedName("error")
    val error: String? = null,
    // Text the user must confirm before changing this option.
    @Expose @SerializedName("confirmation")
    val confirmation: String? = null,
    @Expose @SerializedName("isPrivacyMore")
    val isPrivacyMore: Boolean = false,
    @Expose @SerializedName("isPrivacyData")
    val isPrivacyData: Boolean = false
) {
    // Set by the screen once the user tried to go on without a required option.
    var showError: Boolean = false

    // This option's own confirmation text, else the last one another option of the list carries.
    fun getConfirmationMessage(consents: List<Consent?>?): String? =
        confirmation ?: consents?.lastOrNull { it?.confirmation != null }?.confirmation

    // A copy of the list with the option of the same checkbox replaced by the given one.
    fun replaceOptions(options: List<Consent?>?, consent: Consent): MutableList<Consent?>? =
        options?.map { if (it?.checkbox == consent.checkbox) consent else it }?.toMutableList()
}
