package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.empty.ProfileEmptyAddressesViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Builds a new ProfileEmptyAddressesViewModel on every call; it takes no constructor dependencies.
 */
object ProfileEmptyAddressesFactory : Function2<Scope, a_2, ProfileEmptyAddressesViewModel> {
    override fun invoke(scope: Scope, params: a_2): ProfileEmptyAddressesViewModel = createProfileEmptyAddressesViewModel(scope, params)

    fun createProfileEmptyAddressesViewModel(scope: Scope, params: a_2): ProfileEmptyAddressesViewModel {
        return ProfileEmptyAddressesViewModel()
    }
}
