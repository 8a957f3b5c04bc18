/*
 * Builds a CarryOutMapViewModel for Koin from a single dependency resolved in the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the CarryOutMapViewModel */
object CarryOutMapViewModelFactory : (Scope, DefinitionParameters) -> CarryOutMapViewModel {

	/**
	 * The lookup's type is inferred from the constructor parameter.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = CarryOutMapViewModel(
		scope.get()
	)

}
