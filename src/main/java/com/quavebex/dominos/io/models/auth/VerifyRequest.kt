/*
 * Request body that sends one non-null email under the JSON key email.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyRequest(
    @Expose
    @SerializedName("email")
    val email:String
)
