/*
 * Response type with no properties beyond those of ProfileResponse.
 */
package com.quavebex.dominos.io.models.profile

class ProfileUpdateAddressResponse : ProfileResponse()
