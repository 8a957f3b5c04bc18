/*
 * Koin module for DealsViewModel, in which each of the four get() calls resolves one constructor
 * argument by its parameter type when the ViewModel is created.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.deals.DealsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideDealsViewModel(): Module = module {
    viewModel {
        DealsViewModel(
            get(), get(), get(), get()
        )
    }
}
