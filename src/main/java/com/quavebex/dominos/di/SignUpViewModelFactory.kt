/*
 * Builds a SignUpViewModel for Koin with the same three scope lookups as the sign-up consent
 * factory: an inferred first argument, AuthRepository and SessionPrefs.
 */
package com.quavebex.dominos.di

import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.auth.signUp.SignUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the SignUpViewModel */
object SignUpViewModelFactory : (Scope, DefinitionParameters) -> SignUpViewModel {

	/**
	 * The order must match the constructor.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = SignUpViewModel(
		scope.get(),
		scope.get<AuthRepository>(),
		scope.get<SessionPrefs>()
	)

}
