/*
 * Sealed root of the argument types that BasketRepository dispatches on in its when branches.
 */
package com.quavebex.dominos.io.repositories.basket

sealed class BasketArgs
