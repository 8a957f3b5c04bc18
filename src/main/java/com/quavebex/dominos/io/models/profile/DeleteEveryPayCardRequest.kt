/*
 * Carries the token of one saved card under the JSON name "token".
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEveryPayCardRequest(
    @Expose @SerializedName("token")
    val token: String?
)
