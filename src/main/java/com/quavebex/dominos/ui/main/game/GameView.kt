/*
 * Callbacks the game screen receives; each has an empty default body, so implementers override
 * only the ones they handle.
 */
package com.quavebex.dominos.ui.main.game

import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.MvpView

interface GameView : MvpView {

    fun onGameResponse(gameResponse: GameResponse) {}

    fun onPagesLoaded(pages: PagesResponse) {}

    fun onError(error: String) {}

    fun onGameError(error: String) {}


}
