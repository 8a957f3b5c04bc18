/*
 * Builds a HomeViewModel for Koin from two dependencies resolved in the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.ui.main.home.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the HomeViewModel */
object HomeViewModelFactory : (Scope, DefinitionParameters) -> HomeViewModel {

	/**
	 * The first get() takes its type from the constructor, and the second asks explicitly for
	 * BannersRepository.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = HomeViewModel(
		scope.get(),
		scope.get<BannersRepository>()
	)

}
