/*
 * Request body carrying only the email the reset is requested for.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(
    @Expose @SerializedName("email")
    val email: String? = null
)
