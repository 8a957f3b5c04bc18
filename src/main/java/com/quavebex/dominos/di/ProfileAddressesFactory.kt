/*
 * Creates a ProfileAddressesViewModel from a Context, AddressRepository, AuthRepository and
 * SessionPrefs taken from the Koin scope; invoke only forwards to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesViewModel
import org.koin.core.scope.Scope
import app.prefs.SessionPrefs
import org.koin.core.parameter.DefinitionParameters

object ProfileAddressesFactory : Function2<Scope, DefinitionParameters, ProfileAddressesViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileAddressesViewModel = createProfileAddressesViewModel(scope, params)

    fun createProfileAddressesViewModel(scope: Scope, params: DefinitionParameters): ProfileAddressesViewModel {
        // Lookups happen left to right in constructor order, and any type missing from the scope
        // makes Koin throw before the view model exists.
        return ProfileAddressesViewModel(scope.get(Context::class),
            scope.get(AddressRepository::class),
            scope.get(AuthRepository::class),
            scope.get(SessionPrefs::class))
    }
}
