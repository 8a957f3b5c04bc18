/*
 * Koin module that builds ProfileLoyaltyHistoryViewModel from three dependencies, resolved by type
 * when a screen first requests the ViewModel.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.history.ProfileLoyaltyHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileLoyaltyHistoryViewModel(): Module = module {
    viewModel {
        ProfileLoyaltyHistoryViewModel(
            get(), get(), get()
        )
    }
}
