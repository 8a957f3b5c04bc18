/*
 * Builds a Koin module whose viewModel definition creates CountryCodeViewModel and resolves its
 * one constructor argument by type through get().
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideCountryCodeViewModel(): Module = module {
    viewModel {
        CountryCodeViewModel(
            get()
        )
    }
}
