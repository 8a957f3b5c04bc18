/*
 * Koin module for ProfileCardsViewModel, whose seven constructor arguments are all resolved by
 * type, so a missing definition raises an error at injection time.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProfileCardsViewModel(): Module = module {
    viewModel {
        ProfileCardsViewModel(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
}
