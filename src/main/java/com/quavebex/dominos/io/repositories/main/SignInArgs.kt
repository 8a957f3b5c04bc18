/*
 * Wraps a SignInRequest body as an AuthAction subtype for sign-in.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SignInRequest

class SignInArgs(val body: SignInRequest) : AuthAction()
