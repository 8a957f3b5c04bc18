/*
 * Routes responses from the Google lookup, address and auth repositories into
 * ProfileAddAddressView callbacks. requestGoogleAddress and submitStoreCoords start loads on the
 * repositories, and each repository's response LiveData is exposed here. The four Observer fields
 * turn each posted value into view calls, and stateEvents turns Resource status into busy and
 * loading indicators. onCleared passes the teardown on to each repository LiveData before the base
 * class clears.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.io.repositories.profile.address.StoresByCoordsRequest
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus

class ProfileAddAddressViewModel(
    private val context: Context,
    private val googleRepo: GoogleAddressRepository,
    private val profileAddressRepo: AddressRepository,
    private val authRepo: AuthRepository,
    private val shares: SessionPrefs
) : BaseViewModel<ProfileAddAddressView>() {

    /**
     * Custom getters, so each read returns whatever response object the repository holds at that
     * moment.
     */
    val googleLiveData get() = googleRepo.response
    val profileAddressLiveData get() = profileAddressRepo.response
    val authLiveData get() = authRepo.response

    val profileEvents = Observer<ProfileResponse> {
        when (it) {
            is StoreByCoords -> {
                // A store response flagged for auto login ends here with no view callback.
                if (it.needsAutoLogin) return@Observer

                // Branches are checked in order, so manual login beats an error and an error beats
                // a warning; for example, a response with both containsError and showWarning shows
                // only the error text.
                when {
                    it.needsManualLogin -> view?.apply {
                        releaseResources()
                    }
                    it.containsError -> view?.apply {
                        // If the visible text is null, the elvis return leaves the observer, so no
                        // empty message is shown.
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

    val authEvents = Observer<AuthResponse> {
        when {
            // The two when blocks are independent: one response can release the view's resources
            // and, if it has no error, still run its carried function.
            it is AutoSignInResponse -> {
                when {
                    it.needsManualLogin -> view?.releaseResources()
                }

                when {
                    !it.containsError -> it.function.invoke()
                }
            }
        }
    }

    val stateEvents = Observer<Resource<*>> { resource ->
        when (resource.status) {
            // LOADING calls onSuccess before showBusy; FAILED and every other status hide the busy
            // state and call onStartLoading.
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()

                // A message is shown only when the error was not handled as a connection error
                val error = resource.error
                // runOnConnectionError returns true when it handled the error and ran showLoading;
                // otherwise the text from getErrorMessage is shown, falling back to the
                // errors_retry string when that is null.
                if (error != null && !error.runOnConnectionError { showLoading() }) {
                    view?.showError(
                        error.getErrorMessage(context) ?: context.resources.getString(R.string.errors_retry)
                    )
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    override fun onCleared() {
        // Each repository LiveData gets its viewModelCleared hook before the base onCleared runs.
        googleLiveData.viewModelCleared.invoke()
        profileAddressLiveData.viewModelCleared.invoke()
        authLiveData.viewModelCleared.invoke()
        super.onCleared()
    }

    fun requestGoogleAddress(street: String?, city: String?, zip: String?) {
        // Null street, city or zip values are passed through unchanged; the result is read from
        // googleLiveData.
        googleRepo.load(context, GoogleAddressRequest(street, city, zip))
    }

    fun submitStoreCoords(profileStoreCoordRequest: ProfileStoreCoordRequest) {
        profileAddressRepo.load(context, StoresByCoordsRequest(profileStoreCoordRequest))
    }
}
