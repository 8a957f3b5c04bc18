/*
 * Checkout-screen ViewModel that sends requests to repositories and turns their results into calls
 * on a CheckoutView. Each public action wraps its input in a typed args object and calls
 * load(context, args) on a repository, and the outcome comes back through that repository's
 * response LiveData. The view observes those LiveData with the Observer fields, which pass each
 * response or Resource state to a private handler. The handlers call the view only when one is
 * attached, since view is nullable. Failure states carry the original args in state.data, so a
 * failed request can be rebuilt and retried after an automatic sign-in.
 */
package com.quavebex.dominos.ui.main.checkout

import android.content.Context
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnAutoLogin
import app.error.runOnConnectionError
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.everyPay.EveryPayPayPalResponse
import com.quavebex.dominos.io.models.profile.AddEveryPayCardRequest
import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.io.models.profile.ProfileAddCardResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepo
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.CalculateArgs
import com.quavebex.dominos.io.repositories.basket.CalculateAutoLoginArgs
import com.quavebex.dominos.io.repositories.basket.CheckoutArgs
import com.quavebex.dominos.io.repositories.basket.UpSellCheckoutArgs
import com.quavebex.dominos.io.repositories.invoices.InvoiceLoadAction
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.AddCardArgs
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.card.EveryPayCardsLoadRequest
import com.quavebex.dominos.io.repositories.profile.card.GenerateBraintreeTokenArgs
import com.quavebex.dominos.io.repositories.profile.consent.ConsentByCase
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponListAction
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailUpdateAction
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R
import resource.Resource
import resource.ResourceStatus

/**
 * The constructor context is passed to every repository load and is also used to read the fallback
 * error string. Of the repositories, only those reached from the methods below have any role in
 * this class.
 */
class CheckoutViewModel constructor(
    private val context: Context,
    private val basketRepo: BasketRepository,
    private val authRepo: AuthRepository,
    private val profileDetailRepo: DetailRepository,
    private val couponRepo: CouponRepository,
    private val adyenCardsRepo: AdyenCardsRepo,
    private val everyPayCardsRepo: CardRepository,
    private val sbisRepo: SbisRepository,
    private val invoicesRepo: InvoiceRepository,
    private val profileConsentRepo: ConsentRepository,
    private val libra: LibraRepository,
    private val jccRepo: JccRepository,
    private val myPosRepo: MyPosRepository
) : BaseViewModel<CheckoutView>() {

    /**
     * The result arrives on everyPayCardsRepo.response. A failure comes back as a Resource with
     * AddCardArgs in data, and handleCardState shows it as an error.
     */
    fun addEveryPayCard(addEveryPayCardRequest: AddEveryPayCardRequest) {
        everyPayCardsRepo.load(context, AddCardArgs(addEveryPayCardRequest))
    }

    fun updateProfileDetail(profileDetailUpdateRequest: ProfileDetailUpdateRequest) {
        profileDetailRepo.load(context, DetailUpdateAction(profileDetailUpdateRequest))
    }

    /**
     * The callback is stored inside the request. handleAuthResponse runs it only when an
     * AutoSignInResponse has neither needsManualLogin nor containsError, which is how a failed
     * request is replayed after signing in.
     */
    fun autoSignIn(function: () -> Unit) {
        authRepo.load(context, AutoSignInRequest(function))
    }

    /**
     * Sends CalculateAutoLoginArgs rather than CalculateArgs, so a failure is matched in
     * handleBasketState by the branch that signs in and then calls this method again with the same
     * basket.
     */
    fun calculateBasket(basket: Basket) {
        basketRepo.load(context, CalculateAutoLoginArgs(basket))
    }

    /**
     * A failure is retried through autoSignIn the same way. A result of type CreatedOrder is
     * handled in handleBasketResponse.
     */
    fun createOrder(basket: Basket) {
        basketRepo.load(context, CheckoutArgs(basket))
    }

    /**
     * Sends UpSellCheckoutArgs through the basket repository. handleUpSellResponse handles the
     * result when it is an UpSellCheckOutResponse.
     */
    fun saveBasket(basket: Basket) {
        basketRepo.load(context, UpSellCheckoutArgs(basket))
    }

    fun loadCoupons() {
        couponRepo.load(context, CouponListAction())
    }

    /**
     * This, addEveryPayCard and loadPayPalToken all load through one repository and share its
     * response. Each handler tells the results apart by their type.
     */
    fun loadCards() {
        everyPayCardsRepo.load(context, EveryPayCardsLoadRequest())
    }

    fun getAuthLiveData() = authRepo.response

    /**
     * Returns the same object as getBasketStateLiveData.
     */
    fun getBasketLiveData() = basketRepo.response

    fun getConsentLiveData() = profileConsentRepo.response

    fun updateConsent(case: String) {
        profileConsentRepo.load(context, ConsentByCase(case))
    }

    fun getCouponLiveData() = couponRepo.response

    fun loadPayPalToken() {
        everyPayCardsRepo.load(context, GenerateBraintreeTokenArgs())
    }

    /**
     * Returns the same object as getCardsLiveData, both being everyPayCardsRepo.response.
     */
    fun getCardLiveData() = everyPayCardsRepo.response

    fun getCardsLiveData() = everyPayCardsRepo.response

    fun loadInvoices() {
        invoicesRepo.load(context, InvoiceLoadAction())
    }

    fun getInvoicesLiveData() = invoicesRepo.response

    fun loadProfileDetail() {
        profileDetailRepo.load(context, DeleteProfileAction())
    }

    fun getProfileDetailLiveData() = profileDetailRepo.response

    fun getBasketStateLiveData() = basketRepo.response

    /**
     * The observers are built once as fields, so each handler is a single stable Observer instance
     * for the life of this ViewModel.
     */
    val authHandler: Observer<AuthResponse> = Observer(::handleAuthResponse)

    val basketHandler: Observer<BasketResponse> = Observer(::handleBasketResponse)

    val paymentMethodsHandler: Observer<ProfileResponse> = Observer(::handlePaymentMethods)

    val payPalHandler: Observer<ProfileResponse> = Observer(::handlePayPalResponse)

    val cardHandler: Observer<Resource<*>> = Observer(::handleCardState)

    val upSellHandler: Observer<BasketResponse> = Observer(::handleUpSellResponse)

    val basketStateHandler: Observer<Resource<*>> = Observer(::handleBasketState)

    val profileDetailHandler: Observer<ProfileResponse> = Observer(::handleProfileDetailResponse)

    val profileDetailStateHandler: Observer<Resource<*>> = Observer(::handleProfileDetailState)

    val couponHandler: Observer<ProfileResponse> = Observer(::handleCouponResponse)

    val couponStateHandler: Observer<Resource<*>> = Observer(::handleCouponState)

    val invoicesHandler: Observer<InvoiceResponse> = Observer(::handleInvoicesResponse)

    val invoicesStateHandler: Observer<Resource<*>> = Observer(::handleInvoicesState)

    val consentHandler: Observer<ConsentResponse> = Observer(::handleConsentResponse)

    /**
     * needsManualLogin is checked first, so a response flagged both for manual login and with an
     * error releases the view's resources. An error alone does nothing. Only a clean response runs
     * the stored callback.
     */
    private fun handleAuthResponse(response: AuthResponse) {
        when (response) {
            is AutoSignInResponse -> when {
                response.needsManualLogin -> view?.releaseResources()
                response.containsError -> {}
                else -> response.function()
            }
        }
    }

    /**
     * LOADING calls onSuccess and then showBusy. FAILED stops the busy state and, for the three
     * known args types, tries three steps in order: a sign-in retry, then connection-error
     * handling, then an error message that falls back to R.string.errors_retry when
     * getErrorMessage returns null. Any other status only stops the busy state.
     */
    private fun handleBasketState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                // Basket request errors
                when (val args = state.data) {
                    is CalculateAutoLoginArgs -> {
                        // return@apply leaves only the apply block. Because nothing follows the
                        // when, a failure without a throwable just ends with the view no longer
                        // busy.
                        val throwable = state.error ?: return@apply
                        // This bare return exits handleBasketState because apply is inline. For
                        // example, a calculation that fails in a way runOnAutoLogin accepts
                        // schedules autoSignIn, and a later clean AutoSignInResponse calls
                        // calculateBasket(args.basket) again.
                        if (runOnAutoLogin(throwable) { autoSignIn { calculateBasket(args.basket) } }) return
                        if (runOnConnectionError(throwable) { showLoading() }) return
                        showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    }
                    is CheckoutArgs -> {
                        val throwable = state.error ?: return@apply
                        if (runOnAutoLogin(throwable) { autoSignIn { createOrder(args.basket) } }) return
                        if (runOnConnectionError(throwable) { showLoading() }) {
                            showMessage("")
                            return
                        }
                        showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    }
                    is CalculateArgs -> {
                        val throwable = state.error ?: return@apply
                        // The lambda is empty, so CalculateArgs failures may trigger the sign-in
                        // handling but never replay the calculation.
                        if (runOnAutoLogin(throwable) {}) return
                        if (runOnConnectionError(throwable) { showLoading() }) return
                        showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    }
                    else -> {
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * For a calculation, manual login wins over auto login, and an auto-login result shows nothing
     * because the retry path runs elsewhere. For an order with an error, mustCall chooses a prompt
     * over a plain message. Either one is shown only when error.visible is non-null.
     */
    private fun handleBasketResponse(response: BasketResponse) {
        when (response) {
            is CalculatedResponse -> when {
                response.needsManualLogin -> view?.releaseResources()
                response.needsAutoLogin -> {}
                else -> view?.showCalculatedBasket(response)
            }
            is CreatedOrder -> when {
                response.containsError -> if (response.mustCall) {
                    response.error?.visible?.also { view?.showPrompt(it) }
                } else {
                    response.error?.visible?.also { view?.showMessage(it) }
                }
                else -> view?.onOrderCreated(response)
            }
        }
    }

    /**
     * Both response types follow the same order: needsAutoLogin is ignored, needsManualLogin
     * releases resources, and anything else reaches the view.
     */
    private fun handlePaymentMethods(response: ProfileResponse) {
        when (response) {
            is EveryPayPaymentMethodsResponse -> when {
                response.needsAutoLogin -> {}
                response.needsManualLogin -> view?.releaseResources()
                else -> view?.showEveryPayMethods(response)
            }
            is ProfileAddCardResponse -> when {
                response.needsAutoLogin -> {}
                response.needsManualLogin -> view?.releaseResources()
                else -> view?.onPaymentCancelled()
            }
        }
    }

    /**
     * Follows the same pattern as handleBasketState, but only CouponListAction failures are
     * handled, and they retry loadCoupons after signing in.
     */
    private fun handleCouponState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                when (state.data) {
                    is CouponListAction -> {
                        val throwable = state.error ?: return@apply
                        if (runOnAutoLogin(throwable) { autoSignIn { loadCoupons() } }) return
                        if (runOnConnectionError(throwable) { showLoading() }) return
                        showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    }
                    else -> {
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    private fun handleCouponResponse(response: ProfileResponse) {
        when (response) {
            is ProfileCouponResponse -> when {
                response.containsError -> {}
                else -> view?.showEmptyBasket()
            }
        }
    }

    /**
     * The connection-error check runs before the args type is looked at, so it applies to every
     * card request. Only AddCardArgs failures show an error message, and none of them retry
     * through a sign-in.
     */
    private fun handleCardState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                val throwable = state.error ?: return@apply
                // The throwable was already taken from state above, so only the args type decides
                // what happens after this check.
                if (runOnConnectionError(throwable) { showLoading() }) return
                when (state.data) {
                    is AddCardArgs -> showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    else -> {
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * A token result reaches the view only when it needs neither automatic nor manual sign-in.
     */
    private fun handlePayPalResponse(response: ProfileResponse) {
        when (response) {
            is EveryPayPayPalResponse -> when {
                response.needsAutoLogin -> {}
                response.needsManualLogin -> view?.releaseResources()
                else -> view?.onPayPalResponse(response)
            }
        }
    }

    /**
     * Only InvoiceLoadAction failures get the sign-in retry, which replays loadInvoices. They then
     * go through connection-error handling and, last, an error message.
     */
    private fun handleInvoicesState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                when (state.data) {
                    is InvoiceLoadAction -> {
                        val throwable = state.error ?: return@apply
                        if (runOnAutoLogin(throwable) { autoSignIn { loadInvoices() } }) return
                        if (runOnConnectionError(throwable) { showLoading() }) return
                        showError(getErrorMessage(throwable, context) ?: context.resources.getString(R.string.errors_retry))
                    }
                    else -> {
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * Both null and an empty invoice list only hide the progress indicator. A list of three
     * invoices is passed whole to showItems.
     */
    private fun handleInvoicesResponse(response: InvoiceResponse) {
        when {
            response.needsManualLogin -> view?.releaseResources()
            response.needsAutoLogin -> {}
            else -> {
                val invoices = response.invoices
                when {
                    invoices.isNullOrEmpty() -> view?.hideProgress()
                    else -> view?.showItems(invoices)
                }
            }
        }
    }

    /**
     * For example, an error response whose hasOptions() returns null still satisfies null !=
     * false, so it is shown. An error response whose hasOptions() returns false is dropped.
     */
    private fun handleConsentResponse(response: ConsentResponse) {
        // Consent is shown unless the response is an error that explicitly has no options
        when {
            !response.containsError || response.hasOptions() != false -> view?.showConsent(response)
        }
    }

    /**
     * For the two profile actions, a failure only stops the busy state. The throwable is read but
     * no error is shown and nothing is retried.
     */
    private fun handleProfileDetailState(state: Resource<*>) {
        when (state.status) {
            ResourceStatus.LOADING -> {
                view?.onSuccess()
                view?.showBusy()
            }
            ResourceStatus.FAILED -> view?.apply {
                hideBusy()
                onStartLoading()
                when (state.data) {
                    is DeleteProfileAction -> {
                        val throwable = state.error ?: return@apply
                    }
                    is DetailUpdateAction -> {
                        val throwable = state.error ?: return@apply
                    }
                    else -> {
                        hideBusy()
                        onStartLoading()
                    }
                }
            }
            else -> view?.apply {
                hideBusy()
                onStartLoading()
            }
        }
    }

    /**
     * Each of the two detail results reaches the view only when containsError is false. Any other
     * ProfileResponse type is ignored.
     */
    private fun handleProfileDetailResponse(response: ProfileResponse) {
        when (response) {
            is ProfileDetail -> when {
                response.containsError -> {}
                else -> view?.showProfile(response)
            }
            is ProfileDetailUpdateResponse -> when {
                response.containsError -> {}
                else -> view?.onProfileUpdated()
            }
        }
    }

    /**
     * Manual login is checked before auto login. Only a response that needs neither sign-in is
     * shown as an upsell.
     */
    private fun handleUpSellResponse(response: BasketResponse) {
        when (response) {
            is UpSellCheckOutResponse -> when {
                response.needsManualLogin -> view?.releaseResources()
                response.needsAutoLogin -> {}
                else -> view?.showUpSell(response)
            }
        }
    }

    /**
     * Every exposed LiveData is told that the ViewModel is gone before the base class clears its
     * own state. The basket response is notified twice, because both basket getters return the
     * same object.
     */
    override fun onCleared() {
        getProfileDetailLiveData().viewModelCleared()
        getBasketLiveData().viewModelCleared()
        getBasketStateLiveData().viewModelCleared()
        getAuthLiveData().viewModelCleared()
        getCouponLiveData().viewModelCleared()
        getCardLiveData().viewModelCleared()
        getInvoicesLiveData().viewModelCleared()
        getConsentLiveData().viewModelCleared()
        super.onCleared()
    }
}
