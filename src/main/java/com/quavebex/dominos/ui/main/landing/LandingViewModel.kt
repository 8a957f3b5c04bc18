/*
 * Connects the landing screen to eight repositories: each load method hands a request object to
 * one repository, and the view observes each repository's RepoResponse with the Observer fields
 * this class exposes, so results come back into the private handle methods. Handlers for parsed
 * responses choose a view call by testing flags in a fixed order, such as manual login, then
 * success or auto login, then error. The Resource handlers drive the busy and loading indicators
 * from the resource status. Every view call is null-safe, so view updates are skipped when no view
 * is attached. onCleared notifies each repository before the base cleanup runs.
 */
package com.quavebex.dominos.ui.main.landing

import android.content.Context
import android.util.Log
import androidx.lifecycle.Observer
import app.error.getErrorMessage
import app.error.runOnConnectionError
import app.prefs.SessionPrefs
import resource.Resource
import resource.ResourceStatus
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.address.MyAddressesResponse
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.banners.BannersResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepo
import com.quavebex.dominos.io.repositories.addresses.MyAddressesRequest
import com.quavebex.dominos.io.repositories.addresses.stores.NearbyStoresRequest
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresVersionArgs
import com.quavebex.dominos.io.repositories.banners.BannersArgs
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest
import com.quavebex.dominos.io.repositories.main.AutoSignInRequest2
import com.quavebex.dominos.io.repositories.main.CarryOutArgs
import com.quavebex.dominos.io.repositories.main.DeliveryArgs
import com.quavebex.dominos.io.repositories.main.StoreTimesRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponListAction
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.DeleteProfileAction
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRequest
import com.quavebex.dominos.ui.base.BaseViewModel
import dominos.main.R

/**
 * shares is used for the stored login flag and the selected address id. The context is passed to
 * every repository load and used to resolve error strings.
 */
class LandingViewModel constructor(
    private val context: Context,
    private val authRepo: AuthRepository,
    private val bannerRepo: BannersRepository,
    private val storeRepo: StoresRepo,
    private val myAddressesRepo: MyAddressesRepo,
    private val carryOutRepo: StoreTimesRepository,
    private val couponRepo: CouponRepository,
    private val trakerRepo: TrackerRepository,
    private val shares : SessionPrefs,
    private val profileDetailRepo: DetailRepository
) : BaseViewModel<LandingView>() {

    /**
     * Each observer is built once per view model, so the getters below return the same instance on
     * every call.
     */
    private val autoSignInResult : Observer<AuthResponse> = Observer { r -> handleAutoSignIn(r) }
    private val bannersResult : Observer<BannersResponse> = Observer { r -> handleBanners(r) }
    private val addressesResult : Observer<MyAddressesResponse> = Observer { r -> handleMyAddresses(r) }
    private val storesResult : Observer<BaseStoresResponse> = Observer { r -> handleStores(r)}
    private val mainStateResult : Observer<Resource<*>> = Observer { r -> handleMainResource(r)}
    private val storesTimeResult : Observer<BaseResponse> = Observer { r -> handleStoresTime(r)}
    private val carryOutResult : Observer<Resource<*>> = Observer { r -> handleCarryOutResource(r)}
    private val couponsResult : Observer<ProfileResponse> = Observer { r -> handleCoupons(r)}
    private val couponStateResult : Observer<Resource<*>> = Observer { r -> handleCouponResource(r)}
    private val activeOrderResult : Observer<BaseResponse> = Observer { r -> handleActiveOrder(r)}
    private val trackerStateResult : Observer<Resource<*>> = Observer { r -> handleTrackerResource(r)}
    private val profileDetailResult : Observer<ProfileResponse> = Observer { r -> handleProfileDetail(r) }

    /**
     * These getters expose the response holders the view observes. onCleared also goes through
     * them to notify the repositories.
     */
    fun getAuthState() : RepoResponse = authRepo.response
    fun getBannersState() : RepoResponse = bannerRepo.response
    fun getStoresState() : RepoResponse = storeRepo.response
    fun getCarryOutState() : RepoResponse = carryOutRepo.response
    fun getCouponState() : RepoResponse = couponRepo.response
    fun getTrackerState() : RepoResponse = trakerRepo.response
    fun getMyAddressesState() : RepoResponse = myAddressesRepo.response
    fun getProfileDetailState() : RepoResponse = profileDetailRepo.response

    fun getBannersResult() = bannersResult
    fun getAutoSignInResult() = autoSignInResult
    fun getAddressesResult() = addressesResult
    fun getStoresResult() = storesResult
    fun getMainStateResult() = mainStateResult
    fun getStoreTimesResult() = storesTimeResult
    fun getCarryOutStateResult() = carryOutResult
    fun getCouponsResult() = couponsResult
    fun getCouponStateResult() = couponStateResult
    fun getActiveOrdersResult() = activeOrderResult
    fun getTrackerStateResult() = trackerStateResult
    fun getProfileDetailResult() = profileDetailResult

    /**
     * Only AutoSignInResponse is handled, and other AuthResponse types are ignored.
     * needsManualLogin is tested first, so a response that is flagged both as needing manual login
     * and as a success releases resources and is not treated as a sign-in.
     */
    private fun handleAutoSignIn(response : AuthResponse){
        if (response is AutoSignInResponse) {
            when {
                response.needsManualLogin -> {
                    view?.releaseResources()
                }
                response.isSuccess -> {
                    // The login flag is written before the view check, so it is stored even when
                    // no view is attached.
                    shares.setLogin("1")
                    view?.onAutoSignInSuccess()
                }
                response.containsError -> {
                    response.error?.visible?.let { view?.showMessage(it) }
                    // After any visible error text is shown, the callback carried by the response
                    // still runs.
                    response.function.invoke()
                }
                else -> view?.releaseResources()
            }
        }
    }

    /**
     * Both a null list and an empty list hide the banners. For example, an empty list fails
     * takeIf, the chain yields null, and the elvis branch calls hideBanners.
     */
    private fun handleBanners(response : BannersResponse){
        response.banners?.takeIf { it.isNotEmpty() }?.let { banners -> view?.showBanners(banners) }
            ?: view?.hideBanners()
    }

    fun loadBanners(){
        bannerRepo.load(context, BannersArgs())
    }

    fun loadMyAddresses(){
        myAddressesRepo.load(context, MyAddressesRequest())
    }

    fun loadStores(){
        storeRepo.load(context, StoresVersionArgs("3"))
    }

    fun loadTracker(){
        trakerRepo.load(context, TrackerRequest())
    }

    // Shows the saved address if present, otherwise the first one in the list
    private fun handleMyAddresses(response : MyAddressesResponse){
        // A manual-login response skips address selection entirely.
        if (response.needsManualLogin) {
            view?.releaseResources()
        } else {
            // isShown only becomes true when a view is attached, so with no view all three passes
            // fall through without effect.
            var isShown = false
            // First pass: match the stored selected address id. With a saved id "b" and addresses
            // [a, b], b is marked isSelected and shown. With a saved id "z", nothing matches and
            // the next pass runs.
            response.addresses?.takeIf { it.isNotEmpty() }?.firstOrNull { address -> address?.id == shares.getSelectedAddressId() }
                ?.let { address ->
                    address.isSelected = true
                    view?.let {
                        isShown = true
                        it.showSelectedAddress(address)
                    }
                }
            if (!isShown) {
                // Fallback to the first address. Unlike the first pass, this entry is not marked
                // isSelected.
                response.addresses?.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { address ->
                    view?.let {
                        isShown = true
                        it.showSelectedAddress(address)
                    }
                }
            }
            if (!isShown) {
                // This is reached for a null or empty address list, or when no view is attached.
                view?.showDefaultDeliveryTitle()
            }
        }
    }

    /**
     * A StoresResponse with null or empty stores updates nothing. Any other BaseStoresResponse
     * subtype is shown as an error using its message.
     */
    private fun handleStores(response : BaseStoresResponse){
        when (response) {
            is StoresResponse -> {
                response.stores?.takeIf { it.isNotEmpty() }?.let {
                    view?.showCategories(it)
                }
            }
            else -> {
                view?.showErrorMessage(response.message)
            }
        }
    }

    /**
     * On FAILED, the busy state is cleared and loading restarts before the error is inspected. If
     * runOnConnectionError returns false, an error is shown only when the resource data is an
     * AutoSignInRequest. getErrorMessage is tried first, with errors_retry as the fallback.
     */
    private fun handleMainResource(resource : Resource<*>){
        when(resource.status){
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    resource.error?.let { error ->
                        if(!runOnConnectionError(error){ it.showLoading() }){
                            if(resource.data is AutoSignInRequest){
                                view?.showError(getErrorMessage(error, context) ?: context.resources.getString(
                                    R.string.errors_retry))
                            }
                        }
                    }
                }
            }
            // LOADING calls onSuccess before showBusy. Any other status reverses this with
            // hideBusy and onStartLoading.
            ResourceStatus.LOADING -> {
                view?.let {
                    it.onSuccess()
                    it.showBusy()
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * Responses that are not StoresTimeResponse are ignored. Error text goes to showTitle, not to
     * a message.
     */
    private fun handleStoresTime(response : BaseResponse){
        when(response){
            is StoresTimeResponse -> when{
                response.needsManualLogin -> view?.releaseResources()
                response.containsError -> response.error?.visible?.let { view?.showTitle(it) }
                else -> view?.showStoreTimes(response)
            }
        }
    }

    /**
     * Same failure handling as handleMainResource, but keyed on the carry-out and delivery request
     * types.
     */
    private fun handleCarryOutResource(resource : Resource<*>){
        when(resource.status){
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    resource.error?.let { error ->
                        if(!runOnConnectionError(error){ it.showLoading() }){
                            // Only CarryOutArgs and DeliveryArgs, sent by loadStoreCarryOut and
                            // loadStoreAddressCarryOut, produce an error. Other request data fails
                            // silently after the busy state is cleared.
                            when(resource.data){
                                is CarryOutArgs, is DeliveryArgs -> {
                                    // Like the coupon and tracker handlers, this falls back to
                                    // the errors_retry text.
                                    view?.showError(getErrorMessage(error, context) ?: context.resources.getString(
                                        R.string.errors_retry))
                                }
                            }

                        }
                    }
                }
            }
            // Unlike the other resource handlers, LOADING changes nothing here, so carry-out
            // requests show no busy indicator.
            ResourceStatus.LOADING -> {

            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * Responses that need auto login are skipped without triggering a sign-in. Error responses
     * show nothing; only clean coupon responses reach showCoupons.
     */
    private fun handleCoupons(response : ProfileResponse){
        when {
            response is ProfileCouponResponse && !response.needsAutoLogin -> {
                if(response.needsManualLogin)
                    view?.releaseResources()
                else if(!response.containsError)
                    view?.showCoupons(response)
            }
        }
    }

    private fun handleCouponResource(resource : Resource<*>){
        when(resource.status){
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    resource.error?.let { error ->
                        if(!runOnConnectionError(error){
                                it.showLoading()
                            }){
                            // Only a failure of the CouponListAction request sent by loadCoupons
                            // shows an error.
                            when(resource.data){
                                is CouponListAction -> {
                                    view?.showError(getErrorMessage(error, context) ?: context.resources.getString(
                                        R.string.errors_retry))
                                    (resource.data as? ProfileResponse)?.error?.visible
                                }
                            }
                        }
                    }
                }
            }
            ResourceStatus.LOADING -> {
                view?.let {
                    it.onSuccess()
                    it.showBusy()
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    private fun handleTrackerResource(resource : Resource<*>){
        when(resource.status){
            ResourceStatus.FAILED -> {
                view?.let {
                    it.hideBusy()
                    it.onStartLoading()
                    resource.error?.let { error ->
                        if (!runOnConnectionError(error) {
                                it.showLoading()
                            }) {
                            // Only a failure of the TrackerRequest sent by loadTracker shows an
                            // error.
                            if (resource.data is TrackerRequest) {
                                view?.showError(getErrorMessage(error, context) ?: context.resources.getString(
                                            R.string.errors_retry))
                            }
                        }
                    }
                }
            }
            ResourceStatus.LOADING -> {
                view?.let {
                    it.onSuccess()
                    it.showBusy()
                }
            }
            else -> {
                view?.hideBusy()
                view?.onStartLoading()
            }
        }
    }

    /**
     * Plain auto sign-in with no follow-up action.
     */
    fun loadAutoSignIn(){
        authRepo.load(context, AutoSignInRequest())
    }

    /**
     * Wraps the follow-up in AutoSignInRequest2 so it travels with the sign-in request.
     */
    fun loadAutoSignInThen(function : ()->Unit){
        authRepo.load(context, AutoSignInRequest2(function))
    }

    /**
     * Responses that are not ActiveOrder are ignored. The branches are tested top to bottom, so a
     * response that needs auto login is never checked for error or order state.
     */
    private fun handleActiveOrder(response : BaseResponse){
        when(response){
            is ActiveOrder -> when {
                // Signs in again and then reloads the tracker through the callback.
                response.needsAutoLogin -> loadAutoSignInThen { loadTracker() }
                response.needsManualLogin -> view?.releaseResources()
                response.containsError -> response.error?.visible?.let {
                    view?.showPromo(it)
                }
                // An active order leads to showRetry.
                response.hasActiveOrder() -> view?.showRetry()
                // An order with an error reuses the response's visible error text through
                // showPromo.
                response.hasOrderWithError() -> response.error?.visible?.let { message ->
                    view?.showPromo(
                        message
                    )
                }
                response.hasNoOrder() -> Log.e("", "")
                else -> Log.e("", "")
            }
        }
    }

    /**
     * Carry-out and delivery lookups share carryOutRepo and differ only in the args type.
     * handleCarryOutResource tells them apart by that type.
     */
    fun loadStoreCarryOut(storeId : String){
        carryOutRepo.load(context, CarryOutArgs(storeId))
    }

    fun loadCoupons(){
        couponRepo.load(context, CouponListAction())
    }

    fun loadStoreAddressCarryOut(storeId : String, addressId : String){
        carryOutRepo.load(context, DeliveryArgs(storeId, addressId))
    }

    /**
     * Only ProfileDetailResponse is handled. When it needs auto login, sign-in runs with an empty
     * follow-up, so the profile is not reloaded by this code.
     */
    private fun handleProfileDetail(response : ProfileResponse){
        when(response){
            is ProfileDetailResponse -> when{
                response.needsAutoLogin -> loadAutoSignInThen {}
                else -> view?.showProfile(response as ProfileDetail)
            }
        }
    }

    fun loadProfileDetail(){
        profileDetailRepo.load(context, DeleteProfileAction())
    }

    /**
     * Uses the same storeRepo as loadStores, so both results arrive through the same stores
     * response holder.
     */
    fun loadNearbyStores(){
        storeRepo.load(context, NearbyStoresRequest())
    }

    /**
     * All eight repositories are notified through their viewModelCleared hooks before
     * super.onCleared runs.
     */
    override fun onCleared() {
        getAuthState().viewModelCleared.invoke()
        getBannersState().viewModelCleared.invoke()
        getMyAddressesState().viewModelCleared.invoke()
        getStoresState().viewModelCleared.invoke()
        getCarryOutState().viewModelCleared.invoke()
        getCouponState().viewModelCleared.invoke()
        getTrackerState().viewModelCleared.invoke()
        getProfileDetailState().viewModelCleared.invoke()
        super.onCleared()
    }
}
