/*
 * Screen callback that receives a non-empty store list; it does nothing by default.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.MvpView

interface StoresView: MvpView {
    fun onStoresLoaded(stores: List<Store?>) {
    }
}
