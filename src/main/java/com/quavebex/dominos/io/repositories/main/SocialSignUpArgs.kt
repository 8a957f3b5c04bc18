/*
 * Pairs a path string with a SocialSignUpRequest body as an AuthAction.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SocialSignUpRequest

class SocialSignUpArgs(val path: String, val body: SocialSignUpRequest) : AuthAction()
