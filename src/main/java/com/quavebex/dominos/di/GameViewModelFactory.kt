/*
 * Builds a GameViewModel from a Context, a GameRepository, a PagesRepository and an AuthRepository
 * taken from the Koin scope, with invoke delegating to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.ui.main.game.GameViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object GameViewModelFactory : Function2<Scope, DefinitionParameters, GameViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GameViewModel = createGameViewModel(scope, params)

    fun createGameViewModel(scope: Scope, params: DefinitionParameters) : GameViewModel {
        // Null qualifier and null parameters request each type's unqualified binding; lookups run
        // in argument order, and the first missing one makes Koin throw before the constructor
        // runs.
        return GameViewModel(
            scope.get<Context>(Context::class, null, null),
            scope.get<GameRepository>(GameRepository::class, null, null),
            scope.get<PagesRepository>(PagesRepository::class, null, null),
            scope.get<AuthRepository>(AuthRepository::class, null, null)
        )
    }
}
