/*
 * A profile response that declares no fields or methods of its own.
 */
package com.quavebex.dominos.io.models.profile

class DeleteAdyenCardsResponse : ProfileResponse()
