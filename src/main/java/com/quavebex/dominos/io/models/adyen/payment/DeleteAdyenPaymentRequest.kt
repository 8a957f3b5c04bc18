/*
 * A request type that declares no fields and carries no data.
 */
package com.quavebex.dominos.io.models.adyen.payment

class DeleteAdyenPaymentRequest
