/*
 * Bundles a ValidateAuthRequest with a no-argument callback as an AuthAction.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.ValidateAuthRequest

class ValidateAuthArgs(val validateAuthRequest: ValidateAuthRequest, val validateFunction: () -> Any) : AuthAction()
