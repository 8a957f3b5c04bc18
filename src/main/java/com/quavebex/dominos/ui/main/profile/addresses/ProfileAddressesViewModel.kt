/*
 * Connects the address screen to AddressRepository and AuthRepository. Fetch and delete requests
 * go through profileAddressRepo.load. Repository results reach onProfileResponse, and loading
 * states reach onAddressesState, through observers that the fragment registers on the exposed
 * LiveData. autoSignIn wraps a callback in an AutoSignInRequest, and onAuthResponse runs it once
 * the auth response arrives without an error.
 */
package com.quavebex.dominos.ui.main.profile.addresses

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileAddressesListResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteAddressResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRequest
import com.quavebex.dominos.io.repositories.profile.address.DeleteAddressRequest
import com.quavebex.dominos.io.repositories.profile.address.FetchAddressesRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R

class ProfileAddressesViewModel constructor(
    private val context: Context,
    private val profileAddressRepo: AddressRepository,
    private val authRepo: AuthRepository,
    private val shares: SessionPrefs
) : BaseViewModel<ProfileAddressesView>() {

    /**
     * Public so the fragment can register them on the repository LiveData; each one forwards to a
     * private handler.
     */
    val profileObserver = Observer<ProfileResponse> { response ->
        onProfileResponse(response)
    }
    val authObserver = Observer<AuthResponse> { response ->
        onAuthResponse(response)
    }
    val addressesObserver = Observer<Resource<*>> { resource ->
        onAddressesState(resource)
    }

    /**
     * Both getters read the repository's response on each access instead of caching it.
     */
    val authLiveData: RepoResponse
        get() = authRepo.response

    val addressesLiveData: RepoResponse
        get() = profileAddressRepo.response

    /**
     * Only AutoSignInResponse is handled. A needsManualLogin response releases view resources, but
     * its callback still runs unless containsError is set.
     */
    private fun onAuthResponse(response: AuthResponse) {
        if (response is AutoSignInResponse) {
            if (response.needsManualLogin) {
                view?.releaseResources()
            }

            if (response.containsError) return
            response.function()
        }
    }

    private fun onAddressesState(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                // Every LOADING state calls onSuccess and then showBusy on the view.
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> {
                view?.hideBusy()
                view?.onStartLoading()

                val error = resource.error
                // A failure that carries no error only clears the busy state.
                error ?: return

                // Connection errors are handled by the retry callback
                val onConnectionError = error.runOnConnectionError {
                    view?.showLoading()
                }

                // When runOnConnectionError returns true, nothing more is shown here beyond what
                // its block did.
                if (onConnectionError) return
                // The resource's data must be the originating AddressRequest; a null or any other
                // type makes this cast throw.
                val request = resource.data as AddressRequest

                // Only fetch failures show an error message, falling back to errors_retry when
                // getErrorMessage gives null; delete failures just clear the busy state here.
                if (request is FetchAddressesRequest) {
                    val errorMessage = error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                    view?.showError(errorMessage)
                } else {
                    view?.hideBusy()
                    view?.onStartLoading()
                }
            }
            else -> {
                // Covers every status other than LOADING and FAILED, including success.
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * The checks run in order: auto-login, manual login, error, success. For example, a list
     * response with needsAutoLogin signs in and then calls fetchAddresses again. An error that has
     * no visible text shows nothing.
     */
    private fun onProfileResponse(response: ProfileResponse) {
        if (response is ProfileAddressesListResponse) {
            if (response.needsAutoLogin) {
                autoSignIn { fetchAddresses() }
            } else if (response.needsManualLogin) {
                view?.releaseResources()
            } else if (response.containsError) {
                response.error?.visible?.let {
                    view?.showError(it)
                }
            } else view?.showAddresses(response)
        } else if (response is ProfileDeleteAddressResponse) {
            if (response.containsError) {
                response.error?.visible?.let {
                    view?.showDeleteError(it)
                }
            } else view?.onAddressDeleted()
        }
    }

    /**
     * Both repository responses are released before the base class clears the view model.
     */
    override fun onCleared() {
        addressesLiveData.viewModelCleared()
        authLiveData.viewModelCleared()
        super.onCleared()
    }

    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    /**
     * The busy state is cleared before the request; the outcome comes back as a
     * ProfileDeleteAddressResponse in onProfileResponse.
     */
    fun deleteAddress(profileAddress: ProfileAddress) {
        view?.hideBusy()
        view?.onStartLoading()

        profileAddressRepo.load(context, DeleteAddressRequest(profileAddress))
    }

    /**
     * The result reaches the view through onProfileResponse and showAddresses.
     */
    fun fetchAddresses() {
        profileAddressRepo.load(context, FetchAddressesRequest())
    }
}
