/*
 * Koin module for ProfileLoyaltyReferringViewModel whose three get() calls resolve by type, so two
 * parameters of the same type would receive the same unqualified definition.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.loyalty.referring.ProfileLoyaltyReferringViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileLoyaltyReferringViewModel(): Module = module {
    viewModel {
        ProfileLoyaltyReferringViewModel(
            get(), get(), get()
        )
    }
}
