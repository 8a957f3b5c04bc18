package com.quavebex.dominos.io.repositories.mypos

/**
 * Sealed root of the MyPosRepository arguments.
 */
sealed class MyPosRequest
