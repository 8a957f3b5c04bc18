/*
 * Open web request carrying the law string that WebRepository passes to getLawsAsync.
 */
package com.quavebex.dominos.io.repositories.web

open class LawRequest(val law: String) : WebRequest()
