/*
 * Callbacks the view model uses to hand stores or a store error to the screen; both default to
 * doing nothing.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileInfoStoresView : MvpView {

    fun showStoresError(error: String) = Unit

    fun showStores(stores: StoresResponse) = Unit

}
