/*
 * Builds a LoyaltyViewModel from six scope lookups: the Context and the AuthRepository,
 * LoyaltyRepository, ConsentRepository, DetailRepository and PagesRepository. invoke is the Koin
 * entry point and only delegates to the create method.
 */
package com.quavebex.dominos.di

import android.content.Context
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.ui.main.loyalty.LoyaltyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LoyaltyFactory : Function2<Scope, DefinitionParameters, LoyaltyViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoyaltyViewModel = createLoyaltyViewModel(scope, params)

    fun createLoyaltyViewModel(scope: Scope, params: DefinitionParameters): LoyaltyViewModel {
        // Each get names its type explicitly with no qualifier or parameters, and arguments are
        // resolved left to right, so a missing definition stops creation at that dependency with a
        // Koin exception.
        return LoyaltyViewModel(
            scope.get<Context>(Context::class, null, null),
            scope.get<AuthRepository>(AuthRepository::class, null, null),
            scope.get<LoyaltyRepository>(LoyaltyRepository::class, null, null),
            scope.get<ConsentRepository>(ConsentRepository::class, null, null),
            scope.get<DetailRepository>(DetailRepository::class, null, null),
            scope.get<PagesRepository>(PagesRepository::class, null, null),
        )
    }
}
