/*
 * Request body that sends a social sign-in token under the JSON key access_token.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialSignInRequest(
    @Expose
    @SerializedName("access_token")
    val token: String
)
