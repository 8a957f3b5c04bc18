package com.quavebex.dominos.io.repositories.main

/**
 * Auto sign-in whose answer AuthRepository hands back without attaching the callback.
 */
class AutoSignInRequest2(val function: () -> Unit = {}) : AuthAction()
