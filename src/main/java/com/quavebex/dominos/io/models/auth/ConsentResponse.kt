/*
 * Consent answer: a title and the consent options, on the shared envelope.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConsentResponse : AuthResponse() {
    @Expose @SerializedName("title")
    var title: String? = null

    @Expose @SerializedName("options")
    var options: MutableList<Consent?>? = null

    /**
     * Gives null when options is absent and false when it is empty.
     */
    fun hasOptions(): Boolean? = options?.isNotEmpty()
}
