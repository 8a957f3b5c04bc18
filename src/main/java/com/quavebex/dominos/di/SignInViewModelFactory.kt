/*
 * Koin module that creates SignInViewModel with three constructor arguments, each resolved by type
 * from the graph when the ViewModel is created.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.signIn.SignInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideSignInViewModel(): Module = module {
    viewModel {
        SignInViewModel(
            get(), get(), get()
        )
    }
}
