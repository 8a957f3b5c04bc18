/*
 * Turns card-repository and auth-repository output into calls on the cards view. Loading, adding
 * and deleting cards all go through CardRepository.load and differ only in the args passed.
 * Results come back on everyPayCardsStatus: its data carries ProfileResponse subtypes and its
 * networkState carries Resource states, each handled by an Observer field the fragment attaches.
 * When a load reports needsAutoLogin, autoSignIn sends a request holding a callback that reloads
 * cards, and authLiveData runs that callback once sign-in succeeds.
 */
package com.quavebex.dominos.ui.main.profile.cards

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.DeleteEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse
import com.quavebex.dominos.io.models.profile.ProfileDeleteCardResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepo
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.AddCardArgs
import com.quavebex.dominos.io.repositories.profile.card.CardArgs
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.card.DeleteCardArgs
import com.quavebex.dominos.io.repositories.profile.card.EveryPayCardsLoadRequest
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

class ProfileCardsViewModel(
    private val context: Context,
    private val profileDetailRepo: DetailRepository,
    private val everyPayCardsRepo: CardRepository,
    private val adyenCardsRepo: AdyenCardsRepo,
    private val sbisRepo: SbisRepository,
    private val authRepo: AuthRepository,
    private val myPosRepo: MyPosRepository
) : BaseViewModel<ProfileCardsView>() {

    /**
     * For a load response, auto-login comes first, then manual login, and only then are the cards
     * shown. Add and delete responses report either an error or success.
     */
    val profileLiveData: Observer<ProfileResponse> = Observer { response: ProfileResponse ->
        when (response) {
            is EveryPayPaymentMethodsResponse -> when {
                response.needsAutoLogin -> autoSignIn {
                    refreshCards()
                }
                response.needsManualLogin -> view?.releaseResources()
                else -> view?.showPaymentMethods(response)
            }
            is ProfileDeleteCardResponse -> when {
                // When containsError is set but there is no visible error text, nothing is shown.
                response.containsError -> response.error?.visible?.let { error ->
                    view?.showCardError(error)
                }
                else -> view?.onDeleteSuccess()
            }
            is ProfileAddCardResponse -> when {
                response.containsError -> response.error?.visible?.let { error ->
                    view?.showCardError(error)
                }
                else -> view?.onAddCardSuccess()
            }
        }
    }

    /**
     * LOADING shows the busy state. FAILED hides it and may show an error. Any other status just
     * hides the busy state.
     */
    val cardsLiveData: Observer<Resource<*>> = Observer { resource: Resource<*> ->
        when (resource.status) {
            ResourceStatus.LOADING -> view?.apply {
                onSuccess()
                showBusy()
            }
            ResourceStatus.FAILED -> view?.let { cardsView ->
                cardsView.hideBusy()
                cardsView.onStartLoading()
                val throwable = resource.error
                // A failure with no throwable ends here after the busy state is hidden.
                if (throwable == null) return@Observer
                // When the connection-error helper returns true, its block has shown the loading
                // state and handling stops.
                if (runOnConnectionError(throwable) { cardsView.showLoading() }) return@Observer

                // data holds the args of the failed request, which identifies the operation. Only
                // an add failure shows a message, using the throwable's text or the generic retry
                // string; a failed load or delete with a non-connection error shows none.
                val args = resource.data as CardArgs?

                if (args is AddCardArgs) {
                    view?.showError(throwable.getErrorMessage(context)
                        ?: context.resources.getString(R.string.errors_retry)
                    )
                    return@Observer
                }

                cardsView.hideBusy()
                cardsView.onStartLoading()
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * The two checks are independent. A response can both release resources for manual login and,
     * if it has no error, still run the stored callback (refreshCards when it came from
     * profileLiveData).
     */
    val authLiveData: Observer<AuthResponse> = Observer { response: AuthResponse ->
        when (response) {
            is AutoSignInResponse -> {
                if (response.needsManualLogin) {
                    view?.releaseResources()
                }

                if (!response.containsError) {
                    response.function.invoke()
                }
            }
        }
    }

    override fun onCleared() {
        // Both repositories are told the view model is gone before the base class clears its own
        // state.
        everyPayCardsStatus.viewModelCleared.invoke()
        authStatus.viewModelCleared.invoke()
        super.onCleared()
    }

    fun addEveryPayCard(addEveryPayCardRequest: AddEveryPayCardRequest) {
        everyPayCardsRepo.load(context, AddCardArgs(addEveryPayCardRequest))
    }

    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    fun deleteEveryPayCard(deleteEveryPayCardRequest: DeleteEveryPayCardRequest) {
        everyPayCardsRepo.load(context, DeleteCardArgs(deleteEveryPayCardRequest))
    }

    /**
     * These are getters, so each access reads the repository's current response object; the
     * fragment observes its data and network state.
     */
    val everyPayCardsStatus
        get() = everyPayCardsRepo.response

    val authStatus
        get() = authRepo.response

    fun refreshCards() {
        everyPayCardsRepo.load(context, EveryPayCardsLoadRequest())
    }
}
