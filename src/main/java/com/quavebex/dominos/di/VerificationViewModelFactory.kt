/*
 * Builds a VerificationViewModel for Koin from an inferred first dependency and the
 * AuthRepository, both resolved in the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.auth.signUp.verification.VerificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the VerificationViewModel */
object VerificationViewModelFactory : (Scope, DefinitionParameters) -> VerificationViewModel {

	/**
	 * Arguments are passed by position.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = VerificationViewModel(
		scope.get(),
		scope.get<AuthRepository>()
	)

}
