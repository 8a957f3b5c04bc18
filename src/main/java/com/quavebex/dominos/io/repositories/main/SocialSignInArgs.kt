/*
 * Pairs a path string with a SocialSignInRequest body as an AuthAction.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SocialSignInRequest

class SocialSignInArgs(val path: String, val body: SocialSignInRequest) : AuthAction()
