/*
 * Defines ProfileCouponsViewModel in a Koin module with four get() calls resolved by type, so a
 * change to its constructor needs matching definitions.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileCouponsViewModel(): Module = module {
    viewModel {
        ProfileCouponsViewModel(
            get(), get(), get(), get()
        )
    }
}
