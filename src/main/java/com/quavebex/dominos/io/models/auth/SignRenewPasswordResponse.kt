/*
 * Password-renewal answer on the sign-in envelope, with one extra flag, needVerification, which
 * defaults to false.
 */
package com.quavebex.dominos.io.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignRenewPasswordResponse : AuthResponse() {
    @Expose @SerializedName("needVerification")
    var needVerification: Boolean = false
}
