/*
 * Koin module that defines ForgotPasswordViewModel, whose two get() calls are resolved by type
 * from other loaded modules when the ViewModel is first requested.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideForgotPasswordViewModel(): Module = module {
    viewModel {
        ForgotPasswordViewModel(
            get(), get()
        )
    }
}
