/*
 * Registers ProfileInfoStoresViewModel with Koin, and each call returns a new Module, which must
 * be loaded into Koin before the ViewModel is injected.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.information.stores.ProfileInfoStoresViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileInfoStoresViewModel(): Module = module {
    viewModel {
        ProfileInfoStoresViewModel(
            get(), get()
        )
    }
}
