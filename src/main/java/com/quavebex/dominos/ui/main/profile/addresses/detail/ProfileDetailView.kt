/*
 * Callbacks the detail-address view model calls for Google lookup, adding and updating an address,
 * and store lookup by coordinates; each has an empty default except onAddressUpdated.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.base.MvpView

interface ProfileDetailView : MvpView {

    fun showGoogleResult(googleResponse: GoogleResponse) {}

    fun showGoogleError(error: String) {}

    fun onAddressUpdated()

    fun showUpdateError(error: String) {}

    fun onAddressAdded() {}

    fun showAddError(error: String) {}

    fun onStoreByCoords(storeByCoords: StoreByCoords) {}
}
