package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.base.ProfileViewModel
import org.koin.core.scope.Scope
import te.a_2

/**
 * Each call yields a new ProfileViewModel; no dependencies are resolved.
 */
object ProfileFactory : Function2<Scope, a_2, ProfileViewModel> {
    override fun invoke(scope: Scope, params: a_2): ProfileViewModel = createProfileViewModel(scope, params)

    fun createProfileViewModel(scope: Scope, params: a_2): ProfileViewModel {
        return ProfileViewModel()
    }
}
