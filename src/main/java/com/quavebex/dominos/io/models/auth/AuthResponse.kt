/*
 * Open parent of the sign-in answers; it adds no fields to the envelope.
 */
package com.quavebex.dominos.io.models.auth

import com.quavebex.dominos.io.models._base.BaseResponse

open class AuthResponse : BaseResponse()
