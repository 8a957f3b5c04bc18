package com.quavebex.dominos.io.repositories.sbis

/**
 * Sealed root of the SbisRepository arguments.
 */
sealed class SbisRequestBase
