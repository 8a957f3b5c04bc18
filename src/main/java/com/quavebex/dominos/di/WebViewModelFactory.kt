/*
 * Builds a WebViewModel for Koin from an inferred first dependency and the WebRepository, both
 * resolved in the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.web.WebRepository
import com.quavebex.dominos.ui.main.web.WebViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the WebViewModel */
object WebViewModelFactory : (Scope, DefinitionParameters) -> WebViewModel {

	/**
	 * The first get() takes its type from the constructor.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = WebViewModel(
		scope.get(),
		scope.get<WebRepository>()
	)

}
