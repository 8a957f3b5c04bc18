/*
 * Game argument whose GameCodeRequest body is sent to the play-game call.
 */
package com.quavebex.dominos.io.repositories.game

import com.quavebex.dominos.io.models.game.GameCodeRequest

class GameCodeArg(val body: GameCodeRequest) : GameArg() {
}
