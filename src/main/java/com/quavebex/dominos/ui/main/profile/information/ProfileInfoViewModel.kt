/*
 * Loads profile pages and signs in again automatically when the server asks for it. loadProfile
 * starts a PagesRepository load whose data and network state the fragment observes through
 * profileObserver and requestStateObserver. When a response needs auto login, autoSignIn passes
 * loadProfile as a callback inside the request. authObserver runs that callback after a sign-in
 * without errors, which retries the load. onCleared notifies both repositories before the view
 * model is cleared.
 */
package com.quavebex.dominos.ui.main.profile.information

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoUtils
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import app.error.getErrorMessage
import app.error.runOnConnectionError
import resource.Resource
import resource.ResourceStatus

class ProfileInfoViewModel(
        private val context: Context,
        private val profileRepo: PagesRepository,
        private val authRepo: AuthRepository) : BaseViewModel<ProfileInfoView>() {

    val profileObserver = Observer<ProfileResponse> { response ->
        when (response) {
            is PagesResponse -> {
                // The branches are checked in order. For example, a response flagged for both auto
                // login and error triggers only sign-in, with no error shown. Responses that are
                // not a PagesResponse are ignored.
                when {
                    response.needsAutoLogin -> autoSignIn {
                        loadProfile()
                    }
                    response.needsManualLogin -> {
                        view?.releaseResources()
                    }
                    response.containsError -> {
                        // An error with no visible text shows nothing.
                        response.error?.visible?.let {
                            view?.showError(it)
                        }
                    }
                    else -> {
                        view?.showPages(response)
                    }
                }
            }
        }
    }
    val authObserver = Observer<AuthResponse> { response ->
        when (response) {
            is AutoSignInResponse -> {
                // A manual-login result releases resources, but the callback still runs unless the
                // response also contains an error.
                if (response.needsManualLogin) {
                    view?.releaseResources()
                }
                if(!response.containsError){
                    response.function()
                }
            }
        }
    }
    val requestStateObserver = Observer<Resource<ProfileInfoUtils>> { result ->
        when (result.status) {
            // Loading first calls onSuccess and then shows the busy indicator.
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> {
                view?.let { view ->
                    view.hideBusy()
                    view.onStartLoading()

                    result.error?.let {
                        // A connection error shows the loading state instead of a message.
                        // Otherwise a message is shown only when the failed data is a
                        // ProfileInfoRequest, using the retry string when getErrorMessage returns
                        // null.
                        val loadingShown = runOnConnectionError(it) { view.showLoading() }
                        if (!loadingShown && result.data is ProfileInfoRequest) {
                            view.showError(getErrorMessage(it, context) ?: context.resources.getString(R.string.errors_retry))
                        }
                    }
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    override fun onCleared() {
        // Both repositories are told before the base class clears.
        profileLiveData.viewModelCleared.invoke()
        authLiveData.viewModelCleared.invoke()
        super.onCleared()
    }

    fun autoSignIn(function: () -> Unit) {
        // The callback travels inside the request and comes back as AutoSignInResponse.function,
        // which authObserver runs.
        authRepo.load(context, AutoSignInRequest(function))
    }

    fun loadProfile() {
        profileRepo.load(context, ProfileInfoRequest())
    }

    /**
     * Both properties read the repository's response on each access instead of storing it in a
     * field.
     */
    val profileLiveData: RepoResponse
        get() = profileRepo.response
    val authLiveData: RepoResponse
        get() = authRepo.response
}
