/*
 * Koin module that builds MenuViewModel from six dependencies, each get() taking its type from the
 * constructor parameter in the same position.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.menu.MenuViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideMenuViewModel(): Module = module {
    viewModel {
        MenuViewModel(
            get(), get(), get(), get(), get(), get()
        )
    }
}
