/*
 * Wraps a VerifyRequest body as an AuthAction subtype for verification.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.VerifyRequest

class VerifyArgs(val body: VerifyRequest) : AuthAction()
