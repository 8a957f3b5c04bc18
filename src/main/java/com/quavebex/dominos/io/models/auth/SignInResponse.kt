package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignInResponse : AuthResponse() {
    @Expose @SerializedName("needRenewPassword")
    var needRenewPassword: Boolean = false

    // The account exists but its email is not verified yet.
    @Expose @SerializedName("needVerification")
    var needVerification: Boolean = false
}
