/*
 * Drives the address detail screen: adding or updating a profile address, Google address lookup
 * and store lookup by coordinates. The public methods start loads on the address or Google
 * repository; results come back on the exposed LiveData, and the Observer fields turn them into
 * ProfileDetailView calls. profileEvents and addressEvents both accept ProfileResponse, but each
 * acts only on its own subtypes, so one response stream can feed both. stateEvents maps Resource
 * status to busy and loading indicators and shows a failure message only for address list fetches.
 */
package com.quavebex.dominos.ui.main.profile.addresses.detail

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileAddAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.ProfileUpdateAddressResponse
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.profile.address.AddAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRequest
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.io.repositories.profile.address.StoresByCoordsRequest
import com.quavebex.dominos.io.repositories.profile.address.UpdateAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressLookupRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class ProfileDetailAddressViewModel(
    private val context: Context,
    private val profileAddressRepo: AddressRepository,
    private val googleRepo: GoogleAddressRepository,
    private val shares: SessionPrefs
) : BaseViewModel<ProfileDetailView>() {

    val googleLiveData get() = googleRepo.response
    val profileAddressLiveData get() = profileAddressRepo.response

    val profileEvents = Observer<ProfileResponse> {
        when (it) {
            is StoreByCoords -> {
                // Same priority as the add screen: auto login returns silently, then manual login,
                // error and warning are checked in turn, and only a clean response reaches
                // onStoreByCoords.
                if (it.needsAutoLogin) return@Observer

                when {
                    it.needsManualLogin -> view?.apply {
                        releaseResources()
                    }
                    it.containsError -> view?.apply {
                        showError(it.error?.visible ?: return@Observer)
                    }
                    it.showWarning -> view?.apply {
                        showError(it.warning?.visible ?: return@Observer)
                    }
                    else -> view?.onStoreByCoords(it)
                }
            }
        }
    }

    /**
     * Add and update results go to separate error and success callbacks; any other ProfileResponse
     * subtype is ignored here.
     */
    val addressEvents = Observer<ProfileResponse> {
        when (it) {
            is ProfileAddAddressResponse -> {
                when {
                    it.containsError -> view?.apply {
                        // A null visible error text exits the observer without calling either
                        // showAddError or onAddressAdded.
                        showAddError(it.error?.visible ?: return@Observer)
                    }
                    else -> view?.apply {
                        onAddressAdded()
                    }
                }
            }
            is ProfileUpdateAddressResponse -> {
                when {
                    it.containsError -> view?.apply {
                        showUpdateError(it.error?.visible ?: return@Observer)
                    }
                    else -> view?.apply {
                        onAddressUpdated()
                    }
                }
            }
        }
    }

    val googleEvents = Observer<BaseResponse> {
        when {
            it is GoogleResponse -> {
                when {
                    it.containsError -> view?.apply {
                        showGoogleError(it.error?.visible ?: return@Observer)
                    }
                    else -> view?.apply {
                        showGoogleResult(it)
                    }
                }
            }
        }
    }

    val stateEvents = Observer<Resource<*>> { resource ->
        when (resource.status) {
            // LOADING calls onSuccess before showBusy; every other status first hides the busy
            // state and calls onStartLoading.
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()

                val error = resource.error
                // A true result from runOnConnectionError means the connection handler already ran
                // showLoading, so nothing more happens for this failure.
                if (error != null && !error.runOnConnectionError { showLoading() }) {
                    // Only a failed address list request shows an error message
                    when (resource.data as AddressRequest?) {
                        is FetchAddressesRequest -> view?.showError(
                            error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                        )
                        else -> {
                            // Other requests, including a null data value, only repeat the busy
                            // and loading reset done just above and show no message.
                            hideBusy()
                            onStartLoading()
                        }
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    fun updateAddress(profileAddress: ProfileAddress) {
        // The response is read from profileAddressLiveData; addressEvents handles an update
        // response through showUpdateError or onAddressUpdated.
        profileAddressRepo.load(context, UpdateAddressRequest(profileAddress))
    }

    override fun onCleared() {
        // Both repository LiveData objects get their viewModelCleared hook before the base class
        // clears.
        profileAddressLiveData.viewModelCleared.invoke()
        googleLiveData.viewModelCleared.invoke()
        super.onCleared()
    }

    fun addAddress(profileAddress: ProfileAddress) {
        // Goes through the same repository and LiveData as updates and store lookups, so observers
        // tell the results apart by response type.
        profileAddressRepo.load(context, AddAddressRequest(profileAddress))
    }

    fun requestGoogleAddress(street: String?, city: String?, zip: String?) {
        // Builds a GoogleAddressLookupRequest from the possibly null street, city and zip; the
        // result is read from googleLiveData.
        googleRepo.load(context, GoogleAddressLookupRequest(street, city, zip))
    }

    fun submitStoreCoords(profileStoreCoordRequest: ProfileStoreCoordRequest) {
        // Shares profileAddressLiveData with add and update; a StoreByCoords result is handled by
        // profileEvents.
        profileAddressRepo.load(context, StoresByCoordsRequest(profileStoreCoordRequest))
    }
}
