/*
 * Callbacks the address view model makes on its view; each has an empty default, so an implementer
 * overrides only what it handles.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileAddressesView: MvpView {
    fun showAddresses(profileAddresses: ProfileAddressesListResponse) {}
    fun onAddressDeleted() {
    }


    fun showDeleteError(error: String) {
    }

    fun showMessage(error: String) {
    }
}
