/*
 * Builds an AdyenViewModel for Koin by resolving every constructor argument from the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.ui.main.payment.adyen.AdyenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the AdyenViewModel */
object AdyenViewModelFactory : (Scope, DefinitionParameters) -> AdyenViewModel {

	/**
	 * The bare get() takes its type from the first constructor parameter, and the arguments are
	 * matched by position.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = AdyenViewModel(
		scope.get(),
		scope.get<AdyenCancelRepository>()
	)

}
