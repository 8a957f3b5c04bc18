/*
 * Supplies Koin with GameRulesViewModel instances; the view model takes no constructor arguments,
 * so nothing is looked up in the scope and every call returns a new instance.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.game.rules.GameRulesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object GameRulesFactory : Function2<Scope, DefinitionParameters, GameRulesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GameRulesViewModel = createGameRulesViewModel(scope, params)

    fun createGameRulesViewModel(scope: Scope, params: DefinitionParameters) : GameRulesViewModel {
        return GameRulesViewModel()
    }
}
