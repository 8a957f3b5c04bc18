/*
 * Callbacks the add-address view model calls: a Google lookup result or error, and a store matched
 * by coordinates; only showGoogleResult lacks a default body.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.MvpView

interface ProfileAddAddressView : MvpView {

    fun showGoogleError(error: String) {}

    fun showGoogleResult(googleResponse: GoogleResponse)

    fun onStoreByCoords(storeByCoords: StoreByCoords) {}
}
