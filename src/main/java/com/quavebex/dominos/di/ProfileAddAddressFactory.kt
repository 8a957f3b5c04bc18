/*
 * Builds a ProfileAddAddressViewModel from a Context, GoogleAddressRepository, AddressRepository,
 * AuthRepository and SessionPrefs resolved from the Koin scope. invoke delegates to the create
 * method, which Koin reaches through this object's Function2 signature.
 */
package com.quavebex.dominos.di

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.ui.main.profile.addresses.add.ProfileAddAddressViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileAddAddressFactory : Function2<Scope, DefinitionParameters, ProfileAddAddressViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileAddAddressViewModel = createProfileAddAddressViewModel(scope, params)

    fun createProfileAddAddressViewModel(scope: Scope, params: DefinitionParameters): ProfileAddAddressViewModel {
        // Both address repositories must be present in the scope, since each is looked up by its
        // own type; the argument order follows the constructor.
        return ProfileAddAddressViewModel(scope.get(Context::class),
            scope.get(GoogleAddressRepository::class),
            scope.get(AddressRepository::class),
            scope.get(AuthRepository::class),
            scope.get(SessionPrefs::class))
    }
}
