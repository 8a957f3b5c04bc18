/*
 * Builds a TrackerViewModel for Koin from four scope lookups: one typed by inference, then
 * AuthRepository, TrackerRepository and DetailRepository.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.ui.main.tracker.TrackerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the TrackerViewModel */
object TrackerViewModelFactory : (Scope, DefinitionParameters) -> TrackerViewModel {

	/**
	 * Koin throws if the scope cannot resolve any of these types, so all must be registered before
	 * this runs.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = TrackerViewModel(
		scope.get(),
		scope.get<AuthRepository>(),
		scope.get<TrackerRepository>(),
		scope.get<DetailRepository>()
	)

}
