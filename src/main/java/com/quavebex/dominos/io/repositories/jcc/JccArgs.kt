package com.quavebex.dominos.io.repositories.jcc

/**
 * Sealed root of the JccRepository arguments.
 */
sealed class JccArgs
