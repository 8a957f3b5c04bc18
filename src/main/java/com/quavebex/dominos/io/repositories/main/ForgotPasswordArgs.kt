/*
 * Wraps a ForgotPasswordRequest as an AuthAction subtype, constructible from anywhere.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest

class ForgotPasswordArgs(val forgotPasswordRequest: ForgotPasswordRequest) : AuthAction()
