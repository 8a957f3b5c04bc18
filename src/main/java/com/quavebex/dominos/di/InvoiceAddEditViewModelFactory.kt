/*
 * Builds an InvoiceAddEditViewModel for Koin by resolving an inferred first argument, the
 * AuthRepository and the InvoiceRepository from the given scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the InvoiceAddEditViewModel */
object InvoiceAddEditViewModelFactory : (Scope, DefinitionParameters) -> InvoiceAddEditViewModel {

	/**
	 * The get() calls run left to right, so a missing definition stops construction at that
	 * argument.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = InvoiceAddEditViewModel(
		scope.get(),
		scope.get<AuthRepository>(),
		scope.get<InvoiceRepository>()
	)

}
