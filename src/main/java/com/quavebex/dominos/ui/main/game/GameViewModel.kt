/*
 * Runs the game screen's network work: it starts game-code, profile-page and auto sign-in loads on
 * three repositories and turns their results into calls on the attached view. Each public Observer
 * field pairs with one of gameStatus, profileStatus or authStatus. The status observers switch the
 * busy and loading indicators and show errors. The response observers pass results or errors on to
 * the view. When a pages response needs auto login, autoSignIn runs and its stored callback
 * reloads profile info once sign-in succeeds.
 */
package com.quavebex.dominos.ui.main.game

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.game.GameCodeRequest
import com.quavebex.dominos.io.models.game.GameResponse
import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.game.GameArg
import com.quavebex.dominos.io.repositories.game.GameCodeArg
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoUtils
import com.quavebex.dominos.io.repositories.profile.info.ProfileInfoRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class GameViewModel(
    private val context: Context,
    private val gameRepo: GameRepository,
    private val profileRepo: PagesRepository,
    private val authRepo: AuthRepository
) : BaseViewModel<GameView>() {

    val gameResponseObserver: Observer<GameResponse> = Observer { this.handleGameResponse(it) }

    val profileInfoStatusObserver: Observer<Resource<*>> = Observer { this.handleProfileInfoStatus(it) }

    val profileResponseObserver: Observer<ProfileResponse> = Observer { this.handleProfileResponse(it) }

    val authStatusObserver: Observer<Resource<*>> = Observer { this.handleAuthStatus(it) }

    val autoSignInObserver: Observer<AuthResponse> = Observer { this.handleAuthResponse(it) }

    /**
     * Read from the repository on every access rather than cached, so onCleared reaches the same
     * holder the observers use.
     */
    val gameStatus
        get() = gameRepo.response

    val profileStatus
        get() = profileRepo.response

    val authStatus
        get() = authRepo.response


    private fun handleAuthResponse(response: AuthResponse) {
        // Other AuthResponse types are ignored.
        if (response is AutoSignInResponse) {
            // Resources are released here even when there is no error, and the callback below can
            // still run.
            if (response.needsManualLogin) {
                view?.releaseResources()
            }
            if (!response.containsError) {
                // Runs the callback stored by autoSignIn, such as loadProfileInfo from
                // handleProfileResponse, so the page load that required sign-in is retried.
                response.function.invoke()
            }
        }
    }

    private fun handleAuthStatus(resource: Resource<*>) {
        when (resource.status) {
            // While loading, onSuccess runs first and then showBusy.
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                val error = resource.error
                // When runOnConnectionError recognises a connection failure, it runs showLoading
                // and returns true, so no error dialog appears. Any other error shows its message,
                // or the errors_retry string if it has none.
                if (error != null && !runOnConnectionError(error) { showLoading() }) {
                    val arg = resource.data as GameArg?
                    view?.showError(
                        error = error.getErrorMessage(context)
                            ?: context.resources.getString(R.string.errors_retry)
                    )
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }



    private fun handleGameResponse(response: GameResponse) {
        if (response.needsManualLogin) {
            view?.releaseResources()
        }
        // An error without a visible part is dropped silently.
        if (response.containsError) {
            response.error?.visible?.let {
                view?.onGameError(it)
            }
        } else {
            view?.onGameResponse(response)
        }
    }

    private fun handleProfileInfoStatus(resource: Resource<*>) {
        when (resource.status) {
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> {
                view?.apply {
                    hideBusy()
                    onStartLoading()
                    val error = resource.error
                    // The error handling matches handleAuthStatus: connection failures switch to
                    // loading, and other errors show a message.
                    if (error != null && !runOnConnectionError(error) { showLoading() }) {
                        val arg = resource.data as ProfileInfoUtils?
                        if (arg is ProfileInfoRequest) {
                            view?.showError(
                                error = error.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
                        } else {
                            view?.showError(
                                error = error.getErrorMessage(context)
                                    ?: context.resources.getString(R.string.errors_retry)
                            )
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

    private fun handleProfileResponse(response: ProfileResponse) {
        // Only PagesResponse is acted on, and other profile responses are ignored.
        when (response) {
            is PagesResponse -> {
                // The order sets priority: a response that needs auto login and also carries an
                // error only triggers sign-in.
                when {
                    response.needsAutoLogin -> autoSignIn { loadProfileInfo() }
                    response.needsManualLogin -> view?.releaseResources()
                    response.containsError -> response.error?.visible?.let { view?.onError(it) }
                    else -> view?.onPagesLoaded(response)
                }
            }
        }
    }

    fun loadProfileInfo() = profileRepo.load(context, ProfileInfoRequest())

    fun autoSignIn(function: () -> Unit) =
        authRepo.load(context, AutoSignInRequest(function))

    fun submitGameCode(gameCodeRequest: GameCodeRequest) {
        // The view is told not busy before the request is sent, and the status observer then shows
        // busy when loading begins.
        view?.setBusy(false)
        val arg = GameCodeArg(gameCodeRequest)
        gameRepo.load(context, arg)
    }

    /**
     * Each repository holder is notified before the base class clears.
     */
    override fun onCleared() {
        gameStatus.viewModelCleared()
        profileStatus.viewModelCleared()
        authStatus.viewModelCleared()
        super.onCleared()
    }
}
