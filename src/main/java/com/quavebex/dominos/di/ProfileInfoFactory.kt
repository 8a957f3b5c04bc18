package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import org.koin.core.scope.Scope
import te.a_2

object ProfileInfoFactory : Function2<Scope, a_2, ProfileInfoViewModel> {
    override fun invoke(scope: Scope, params: a_2): ProfileInfoViewModel = createProfileInfoViewModel(scope, params)

    fun createProfileInfoViewModel(scope: Scope, params: a_2): ProfileInfoViewModel {
        // A null qualifier and null parameters select the unqualified definition of each type,
        // like the shorter get(Class) calls.
        return ProfileInfoViewModel(
            scope.get(Context::class, null, null),
            scope.get(PagesRepository::class, null, null),
            scope.get(AuthRepository::class, null, null)
        )
    }
}
