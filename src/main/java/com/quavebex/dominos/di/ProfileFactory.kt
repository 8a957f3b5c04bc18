/*
 * Supplies ProfileViewModel instances to Koin; the constructor needs no arguments, so nothing is
 * resolved from the scope and each call makes a fresh object.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.base.ProfileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileFactory : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileViewModel = createProfileViewModel(scope, params)

    fun createProfileViewModel(scope: Scope, params: DefinitionParameters): ProfileViewModel {
        return ProfileViewModel()
    }
}
