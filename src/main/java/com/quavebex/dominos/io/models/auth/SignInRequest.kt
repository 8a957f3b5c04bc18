/*
 * Sign-in request body: the email and password entered, serialized under those names.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignInRequest(
    @Expose @SerializedName("email")
    val email: String? = null,
    @Expose @SerializedName("password")
    val password: String? = null
)
