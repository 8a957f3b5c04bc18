/*
 * Koin module that creates ProfileDetailAddressViewModel inline, with four get() calls that supply
 * its constructor arguments, each resolved by the parameter's declared type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.addresses.detail.ProfileDetailAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileDetailAddressViewModel(): Module = module {
    viewModel { ProfileDetailAddressViewModel(
        get(), get(), get(), get()
    ) }
}
