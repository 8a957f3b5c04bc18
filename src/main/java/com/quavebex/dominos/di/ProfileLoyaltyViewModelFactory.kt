/*
 * Provides ProfileLoyaltyViewModel through a Koin viewModel definition, and its five dependencies
 * are looked up by type in the modules loaded alongside this one.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.ProfileLoyaltyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileLoyaltyViewModel(): Module = module {
    viewModel {
        ProfileLoyaltyViewModel(
            get(), get(), get(), get(), get()
        )
    }
}
