/*
 * Wraps a card-deletion request that CardRepository passes to the delete-payment-method call.
 */
package com.quavebex.dominos.io.repositories.profile.card

import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest

open class DeleteCardArgs(cardToken: DeleteEveryPayCardRequest): CardArgs() {
    val request = cardToken
}
