/*
 * Supplies HalfAndHalfViewModel through Koin's viewModel definition, so instances follow the
 * Android ViewModel lifecycle, and its four dependencies are resolved by type.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.halfandhalf.HalfAndHalfViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideHalfAndHalfViewModel(): Module = module {
    viewModel {
        HalfAndHalfViewModel(
            get(), get(), get(), get()
        )
    }
}
