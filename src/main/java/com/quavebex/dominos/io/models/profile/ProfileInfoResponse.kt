/*
 * Open, fieldless subclass of ProfileResponse, so other types can extend it.
 */
package com.quavebex.dominos.io.models.profile

open class ProfileInfoResponse : ProfileResponse()
