package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.game.rules.GameRulesViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Each call returns a new GameRulesViewModel; no scope lookups are made.
 */
object GameRulesFactory : Function2<Scope, a_2, GameRulesViewModel> {
    override fun invoke(scope: Scope, params: a_2): GameRulesViewModel = createGameRulesViewModel(scope, params)

    fun createGameRulesViewModel(scope: Scope, params: a_2) : GameRulesViewModel {
        return GameRulesViewModel()
    }
}
