/*
 * Registers ProductViewModel with Koin, and the viewModel block pulls its four dependencies from
 * the graph by type each time a new instance is built.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.ui.main.product.ProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun provideProductViewModel(): Module = module {
    viewModel {
        ProductViewModel(
            get(), get(), get(), get()
        )
    }
}
