package com.quavebex.dominos.io.repositories.main

/**
 * Sealed root of the requests AuthRepository dispatches on.
 */
sealed class AuthAction
