package com.quavebex.dominos.io.models.auth

import n9.a_2
import n9.c_2

/**
 * The email is non-null and immutable, so it is fixed when the request is built.
 */
class VerifyRequest(
    @a_2
    @c_2("email")
    val email:String
)
