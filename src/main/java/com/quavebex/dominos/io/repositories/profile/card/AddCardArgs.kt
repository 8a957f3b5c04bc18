/*
 * Wraps an add-card request that CardRepository sends to the add-payment-method call.
 */
package com.quavebex.dominos.io.repositories.profile.card

import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest

open class AddCardArgs(everyPayCardRequestInfo: AddEveryPayCardRequest): CardArgs() {
    val request = everyPayCardRequestInfo
}
