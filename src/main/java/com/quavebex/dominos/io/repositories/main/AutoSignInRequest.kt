/*
 * Auto sign-in action whose function AuthRepository attaches to a successful response; it defaults
 * to a no-op.
 */
package com.quavebex.dominos.io.repositories.main

class AutoSignInRequest(val function: (() -> Any?) = {}) : AuthAction()
