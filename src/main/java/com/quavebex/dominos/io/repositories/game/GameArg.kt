/*
 * Root of the closed set of argument types GameRepository accepts.
 */
package com.quavebex.dominos.io.repositories.game

sealed class GameArg {
}
