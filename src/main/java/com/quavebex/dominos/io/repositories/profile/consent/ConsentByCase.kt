/*
 * Consent action carrying the case string sent with the consent request.
 */
package com.quavebex.dominos.io.repositories.profile.consent

open class ConsentByCase(val case: String) : ConsentAction()
