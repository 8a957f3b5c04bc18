/*
 * Defines ProfileLoyaltyMeterViewModel for Koin injection, tied to the Android ViewModel
 * lifecycle, with three constructor dependencies resolved by type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.meter.ProfileLoyaltyMeterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileLoyaltyMeterViewModel(): Module = module {
    viewModel {
        ProfileLoyaltyMeterViewModel(
            get(), get(), get()
        )
    }
}
