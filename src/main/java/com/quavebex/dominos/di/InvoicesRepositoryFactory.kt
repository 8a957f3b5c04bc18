/*
 * Koin definition that builds an InvoiceRepository from the ApiInterface and MenuController
 * resolved in the requesting scope.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import menu.MenuController
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object InvoicesRepositoryFactory :
    Function2<Scope, DefinitionParameters, InvoiceRepository> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): InvoiceRepository {
        // Argument order matches the constructor, with the API client first and the menu
        // controller second.
        return InvoiceRepository(p1.get(ApiInterface::class, null, null), p1.get(MenuController::class, null, null))
    }
}
