package com.quavebex.dominos.io.models.auth

/**
 * Answer of the automatic sign-in; function is what the caller wanted to do once signed in.
 */
class AutoSignInResponse : AuthResponse() {
    @Transient
    var function: () -> Any? = {}
}
