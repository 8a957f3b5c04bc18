/*
 * Creates a ProfileInfoViewModel from a Context, a PagesRepository and an AuthRepository resolved
 * from the Koin scope; invoke forwards to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileInfoFactory : Function2<Scope, DefinitionParameters, ProfileInfoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProfileInfoViewModel = createProfileInfoViewModel(scope, params)

    fun createProfileInfoViewModel(scope: Scope, params: DefinitionParameters): ProfileInfoViewModel {
        // The null qualifier and null parameters request each type's plain binding, resolved in
        // the order the constructor expects.
        return ProfileInfoViewModel(
            scope.get(Context::class, null, null),
            scope.get(PagesRepository::class, null, null),
            scope.get(AuthRepository::class, null, null)
        )
    }
}
