/*
 * A request type that declares no fields, so it carries no data.
 */
package com.quavebex.dominos.io.models.adyen.cards

class AdyenCardRequest
