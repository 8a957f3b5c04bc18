/*
 * Adds nothing to ProfileResponse; ProfileDetail extends it and holds the fields.
 */
package com.quavebex.dominos.io.models.profile

open class ProfileDetailResponse : ProfileResponse()
