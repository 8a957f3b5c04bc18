/*
 * View model behind the address sheet: loadAddresses and loadAuth start repository loads, and
 * their results and network states reach the four public observers that the fragment attaches to
 * each repository's response. Address results are marked and sorted against the selected id kept
 * in SessionPrefs before they reach the view. State changes toggle the busy state and show an
 * error for the request that failed. onCleared notifies both repositories.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepo
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest2
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R

class MyAddressesViewModel(
    private val context: Context,
    private val myAddressesRepo: MyAddressesRepo,
    private val shares: SessionPrefs,
    private val authRepo: AuthRepository,
) : BaseViewModel<AddressesView>() {

    val addressesObserver: Observer<MyAddressesResponse> = Observer {
        handleAddresses(it)
    }

    val addressesStateObserver: Observer<Resource<*>> = Observer {
        handleAddressesState(it)
    }

    val signInObserver: Observer<AuthResponse> = Observer {
        handleAutoSignIn(it)
    }

    val signInStateObserver: Observer<Resource<*>> = Observer {
        handleSignInState(it)
    }

    /**
     * Only an AutoSignInResponse is handled, and its cases are checked in this order: manual login
     * needed, success (which stores "1" as the login flag), error (which runs the response's own
     * function), and otherwise release.
     */
    private fun handleAutoSignIn(it: AuthResponse) {
        if (it is AutoSignInResponse) {
            if (it.needsManualLogin) {
                view?.releaseResources()
            } else if (it.isSuccess) {
                shares.login = "1"
            } else if (it.containsError) {
                it.function.invoke()
            } else {
                view?.releaseResources()
            }
        }
    }

    private fun handleAddresses(it: MyAddressesResponse) {
        if (it.needsManualLogin) {
            view?.releaseResources()
        } else if (it.containsError) {
            // An error without a visible message shows nothing.
            it.error?.visible?.let { errorMessage -> view?.showError(errorMessage) }
        } else {
            // A null list shows nothing, while an empty list still reaches showAddresses.
            it.addresses
                ?.also {
                    it.filterNotNull().forEach { it.isSelected = (shares.selectedAddressId == it.id) }

                    // For ids 3, 5 and 7 with selected id 5, the flags become false, true and
                    // false, and the stable sort gives 5, 3, 7, with the others kept in their
                    // order.
                    if (it.size > 1)
                        it.sortWith(SelectedFirstComparator(this))
                }
                ?.also { view?.showAddresses(it) }

        }
    }

    private fun handleAddressesState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }

            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                    // With no error this returns from the whole handler, after hideBusy
                    // and onStartLoading have already run.
                    val ex = it.error ?: return
                    // A true result means runOnConnectionError took the error, with showLoading as
                    // its callback, so no message is shown.
                    if (!ex.runOnConnectionError(this::showLoading)) {
                        val source = it.data
                        when {
                            // Only a failure whose data is a MyAddressesRequest produces a
                            // message, which falls back to the generic retry text.
                            source is MyAddressesRequest -> {
                                val errorMessage = ex.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry)
                                showError(errorMessage)
                            }
                        }
                    }
                }
            }

            else -> {
                // Any other status clears the busy state.
                view?.run {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    /**
     * Works like handleAddressesState, but only an AutoSignInRequest2 source produces a message.
     */
    private fun handleSignInState(it: Resource<*>) {
        when (it.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }

            ResourceStatus.FAILED -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                    val ex = it.error ?: return
                    if (!ex.runOnConnectionError(this::showLoading)) {
                        val source = it.data
                        when {
                            source is AutoSignInRequest2 -> {
                                val errorMessage = ex.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry)
                                showError(errorMessage)
                            }
                        }
                    }
                }
            }

            else -> {
                view?.run {
                    hideBusy()
                    onStartLoading()
                }
            }
        }
    }

    override fun onCleared() {
        // Both repositories are told that the view model is gone before the base cleanup runs.
        addressesLoadState.viewModelCleared.invoke()
        signInLoadState.viewModelCleared.invoke()
        super.onCleared()
    }

    fun loadAuth() {
        // Each call sends a new request, and the result arrives through signInLoadState rather
        // than as a return value.
        authRepo.load(context, AutoSignInRequest2())
    }

    fun loadAddresses() {
        myAddressesRepo.load(context, MyAddressesRequest())
    }


    /**
     * These are read on each access, so they always return the repositories' current response
     * objects.
     */
    val signInLoadState get() = authRepo.response
    val addressesLoadState get() = myAddressesRepo.response

    // Puts the currently selected address first.
    class SelectedFirstComparator(private val model: MyAddressesViewModel) : Comparator<MyAddress?>
    {
        override fun compare(a: MyAddress?, b: MyAddress?): Int {
            // The arguments are reversed so that true sorts before false: with a selected and b
            // not, compareValues(false, true) is negative and a goes first, and when both or
            // neither are selected the result is 0.
            return compareValues(b?.id == model.shares.selectedAddressId,
                a?.id == model.shares.selectedAddressId)
        }
    }

}
