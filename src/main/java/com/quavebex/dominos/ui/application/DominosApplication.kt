/*
 * Application entry point that sets the app's locale and theme and starts the Koin dependency
 * graph for the whole process. attachBaseContext wraps the base context through LocaleManager
 * before any component reads resources. onCreate then turns off night mode and starts Koin, so
 * everything later resolved with inject() comes from the modules listed in initKoin. The graph is
 * global state, and onTerminate stops it so that a later start does not find one already running.
 */
package com.quavebex.dominos.ui.application

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.quavebex.dominos.di.NetworkModule
import com.quavebex.dominos.di.provideCountryCodeViewModel
import com.quavebex.dominos.di.provideDealsViewModel
import com.quavebex.dominos.di.provideForgotPasswordOpenEmailViewModel
import com.quavebex.dominos.di.provideForgotPasswordViewModel
import com.quavebex.dominos.di.provideHalfAndHalfViewModel
import com.quavebex.dominos.di.provideMenuViewModel
import com.quavebex.dominos.di.provideProductViewModel
import com.quavebex.dominos.di.provideProfileCardsViewModel
import com.quavebex.dominos.di.provideProfileCouponsViewModel
import com.quavebex.dominos.di.provideProfileDetailAddressViewModel
import com.quavebex.dominos.di.provideProfileInfoStoresViewModel
import com.quavebex.dominos.di.provideProfileLoyaltyHistoryViewModel
import com.quavebex.dominos.di.provideProfileLoyaltyMeterViewModel
import com.quavebex.dominos.di.provideProfileLoyaltyReferringViewModel
import com.quavebex.dominos.di.provideProfileLoyaltyViewModel
import com.quavebex.dominos.di.provideSignInViewModel
import locale.LocaleManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

class DominosApplication : Application() {

    /**
     * Builds one global Koin application from the four NetworkModule modules plus one module for
     * each screen's view model. startKoin fails if a graph is already started, which is why
     * onTerminate calls stopKoin.
     */
    private fun initKoin(): KoinApplication =
        startKoin {
            // Koin 2.2.3 times module loading at INFO with kotlin.time classes that today's Kotlin runtime
            // no longer has, so it logs errors only.
            androidLogger(Level.ERROR)
            // Definitions that need an Android Context get the application instance, which lives
            // as long as the graph.
            androidContext(this@DominosApplication)
            // Load modules
            modules(
                listOf<Module>(
                    NetworkModule.getCoreModule(),
                    NetworkModule.getRepositoryModule(),
                    NetworkModule.getFeatureModule(),
                    NetworkModule.getViewModelModule(),
                    provideCountryCodeViewModel(),
                    provideDealsViewModel(),
                    provideForgotPasswordOpenEmailViewModel(),
                    provideForgotPasswordViewModel(),
                    provideHalfAndHalfViewModel(),
                    provideMenuViewModel(),
                    provideProductViewModel(),
                    provideProfileCardsViewModel(),
                    provideProfileCouponsViewModel(),
                    provideProfileDetailAddressViewModel(),
                    provideProfileInfoStoresViewModel(),
                    provideProfileLoyaltyHistoryViewModel(),
                    provideProfileLoyaltyMeterViewModel(),
                    provideProfileLoyaltyReferringViewModel(),
                    provideProfileLoyaltyViewModel(),
                    provideSignInViewModel()
                )
            )
        }

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the context the application keeps already carries the locale
        // set from the tag "el", and resources resolved through it use that locale.
        super.attachBaseContext(LocaleManager.setLocale(base, "el"))
    }

    /**
     * Application.onCreate runs once per process, before any activity is created. The night-mode
     * default is set first, then the graph is started.
     */
    override fun onCreate() {
        super.onCreate()
        // disable night mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // init DI
        initKoin()
    }

    // the host ends the application (under Robolectric, after each test): its Koin graph goes with it
    override fun onTerminate() {
        // Drops the global graph, so that a following startKoin, such as the next test's
        // application, starts a new graph instead of failing.
        stopKoin()
        super.onTerminate()
    }

}
