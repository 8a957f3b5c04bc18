/*
 * Builds a SignUpConsentViewModel for Koin; the given scope must define AuthRepository,
 * SessionPrefs and the first constructor parameter's type.
 */
package com.quavebex.dominos.di

import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the SignUpConsentViewModel */
object SignUpConsentViewModelFactory : (Scope, DefinitionParameters) -> SignUpConsentViewModel {

	/**
	 * Arguments are positional and must follow the constructor's order.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = SignUpConsentViewModel(
		scope.get(),
		scope.get<AuthRepository>(),
		scope.get<SessionPrefs>()
	)

}
