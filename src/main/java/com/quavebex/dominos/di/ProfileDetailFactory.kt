/*
 * Builds a ProfileDetailViewModel from a Context, DetailRepository, ConsentRepository,
 * AuthRepository and SessionPrefs resolved by type from the Koin scope, with invoke delegating to
 * the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileDetailFactory : Function2<Scope, DefinitionParameters, ProfileDetailViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileDetailViewModel = createProfileDetailViewModel(scope, params)

    fun createProfileDetailViewModel(scope: Scope, params: DefinitionParameters): ProfileDetailViewModel {
        // No qualifier is given, so each parameter gets the scope's default binding for its type;
        // the order of these arguments must match the constructor.
        return ProfileDetailViewModel(scope.get(Context::class),
            scope.get(DetailRepository::class),
            scope.get(ConsentRepository::class),
            scope.get(AuthRepository::class),
            scope.get(SessionPrefs::class))
    }
}
