/*
 * Carries one card token, serialized under the JSON name "token".
 */
package com.quavebex.dominos.io.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddEveryPayCardRequest {
    @Expose @SerializedName("token")
    var token: String? = null
}
