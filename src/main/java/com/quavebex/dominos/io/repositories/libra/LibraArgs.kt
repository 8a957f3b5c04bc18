package com.quavebex.dominos.io.repositories.libra

/**
 * Sealed root of the LibraRepository arguments.
 */
sealed class LibraArgs
