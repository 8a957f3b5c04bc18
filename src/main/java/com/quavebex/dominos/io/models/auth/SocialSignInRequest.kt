package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The token is non-null, so every instance holds a value.
 */
class SocialSignInRequest(
    @a_2
    @c_2("access_token")
    val token: String
)
