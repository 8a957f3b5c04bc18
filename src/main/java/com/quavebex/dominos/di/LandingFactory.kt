/*
 * Assembles a LandingViewModel from ten dependencies resolved by type from one Koin scope: the
 * Context, SessionPrefs and eight repository types. invoke forwards to the create method, so the
 * object can be registered as a definition, or the method can be called directly with a scope.
 */
package com.quavebex.dominos.di

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.StoreTimesRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.ui.main.landing.LandingViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LandingFactory : Function2<Scope, DefinitionParameters, LandingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LandingViewModel = createLandingViewModel(scope, params)

    fun createLandingViewModel(scope: Scope, params: DefinitionParameters): LandingViewModel {
        // Lookups run top to bottom in constructor order. The explicit nulls mean no qualifier and
        // no injection parameters, and the first type without a definition makes Koin throw before
        // the view model is created.
        return LandingViewModel(
            scope.get<Context>(Context::class, null, null),
            scope.get<AuthRepository>(AuthRepository::class, null, null),
            scope.get<BannersRepository>(BannersRepository::class, null, null),
            scope.get<StoresRepo>(StoresRepo::class, null, null),
            scope.get<MyAddressesRepo>(MyAddressesRepo::class, null, null),
            scope.get<StoreTimesRepository>(StoreTimesRepository::class, null, null),
            scope.get<CouponRepository>(CouponRepository::class, null, null),
            scope.get<TrackerRepository>(TrackerRepository::class, null, null),
            scope.get<SessionPrefs>(SessionPrefs::class, null, null),
            scope.get<DetailRepository>(DetailRepository::class, null, null),
        )
    }
}
