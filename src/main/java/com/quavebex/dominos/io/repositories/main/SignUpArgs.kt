/*
 * Wraps a SignUpRequest body as an AuthAction subtype for sign-up.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SignUpRequest

class SignUpArgs(val body: SignUpRequest) : AuthAction()
