package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The email is non-null and immutable, so it is fixed when the request is built.
 */
class VerifyRequest(
    @a_2
    @c_2("email")
    val email:String
)
