package com.quavebex.dominos.io.models.auth

import n9.a_2
import n9.c_2

/**
 * The token is non-null, so every instance holds a value.
 */
class SocialSignInRequest(
    @a_2
    @c_2("access_token")
    val token: String
)
