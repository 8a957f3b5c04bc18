/*
 * Declares a Koin module that creates ForgotPasswordOpenEmailViewModel with two dependencies
 * resolved by type, and resolution fails unless matching definitions are loaded as well.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.ForgotPasswordOpenEmailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideForgotPasswordOpenEmailViewModel(): Module = module {
    viewModel {
        ForgotPasswordOpenEmailViewModel(
            get(), get()
        )
    }
}
