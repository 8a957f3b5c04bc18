/*
 * Sealed root of web requests that WebRepository.fetchData switches over.
 */
package com.quavebex.dominos.io.repositories.web

sealed class WebRequest()
