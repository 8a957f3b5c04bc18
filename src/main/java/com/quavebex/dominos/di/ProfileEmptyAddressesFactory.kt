/*
 * Gives Koin a definition for ProfileEmptyAddressesViewModel. Its constructor takes nothing, so no
 * dependency is resolved from the scope and every call creates a new view model.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileEmptyAddressesFactory : Function2<Scope, DefinitionParameters, ProfileEmptyAddressesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileEmptyAddressesViewModel = createProfileEmptyAddressesViewModel(scope, params)

    fun createProfileEmptyAddressesViewModel(scope: Scope, params: DefinitionParameters): ProfileEmptyAddressesViewModel {
        return ProfileEmptyAddressesViewModel()
    }
}
