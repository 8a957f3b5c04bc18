/*
 * Drives the landing screen where the user picks delivery to a saved address or carry-out from a
 * store, then loads that store's menu. View-model results arrive through the LandingView callbacks
 * wired in observeViewModel, and each callback updates the fields and views here. Choices are
 * pushed into the injected MenuController, whose order type, address and store loadMenu reads back
 * to choose which carry-out request to make. Store lists feed a location tracker that marks the
 * nearest store. Banner links and fragment results from the store and address pickers also lead to
 * loadMenu.
 */
package com.quavebex.dominos.ui.main.landing

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresTimeResponse
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.banner.BannerAdapter
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import app.binding.FragmentLandingBinding
import dominos.main.R
import location.LocationTracker
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misc.AppUtils
import app.misc.setOnThrottledClick

class LandingFragment : BaseFragment<FragmentLandingBinding, LandingView, LandingViewModel>(), LandingView {

    private val viewModel: LandingViewModel by viewModel()
    private val presenter: MenuController by inject()

    private var bannerAdapter: BannerAdapter? = null

    /**
     * Screen state filled by view-model callbacks and pickers; stores is the list that saveAddress
     * searches to match an address's storeId.
     */
    private var banners = listOf<Banner>()
    private var stores = listOf<Store?>()
    private var selectedStore: Store? = null
    private var selectedAddress: MyAddress? = null
    /**
     * Set only by the motion-layout swipe; false at start, matching the delivery layout from
     * showInitialLayout.
     */
    private var isCarryOut = false
    /**
     * Comes from the "active_order" argument and is one of three conditions that reloadLanding
     * checks before auto sign-in.
     */
    private var hasActiveOrder = false

    override fun createPresenter(): LandingViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentLandingBinding {
        return FragmentLandingBinding.inflate(inflater, parent, false)
    }

    override fun onPrepare() {
        super.onPrepare()
        setMessage("")
        setSubtitle("")
        setToolbarTint(R.drawable.ic_dominos_pizza_logo_white)
        setTitleColor(R.drawable.ic_drawer_badge)
    }

    /**
     * Fragment results from the store and address pickers are registered here, in onCreate, so
     * they are in place before any picker returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        setFragmentResultListener("6") { _, bundle ->
            val result = getParcelableCompat(bundle, "Store Selection", Store()) as Store
            this@LandingFragment.selectedStore = result
            showSelectedStore()
            loadMenu()
        }

        setFragmentResultListener("7") { _, bundle ->
            val result = getParcelableCompat(bundle, "My addresses Selection", MyAddress()) as MyAddress
            showAddress(result)
            saveAddress()
            loadMenu()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_profile).isVisible = false
    }

    /**
     * Observers are attached before any load starts, so no result is missed; the busy overlay
     * shown by reloadLanding is hidden again by showBanners or hideBanners.
     */
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        hasActiveOrder = arguments?.getBoolean("active_order") ?: false
        setDefaultTexts()
        showInitialLayout()
        setupListeners()
        setupBannerCarousel()
        toggleKeyboard()
        viewModel.loadNearbyStores()
        // Banners, saved addresses, stores and the last order load as the screen opens.
        reloadLanding()
        setupActivityUi()
        clearBackStack()
    }

    private fun setupBannerCarousel() {
        bannerAdapter = binding?.bannerList?.let { pager ->
            BannerAdapter(pager, null).apply {
                // Each banner tap goes through handleBannerClick; taps on banners without an
                // action do nothing.
                bannerSubject.doOnNext { handleBannerClick(it) }.subscribe()
            }
        }
    }

    private fun handleBannerClick(banner: Banner) {
        banner.action?.also {
            handleBannerLink(banner.bannerLink)
        }
    }

    /**
     * The link is stored on dialogManager even when unset; only a set link clears pending handler
     * callbacks and opens the delivery-method dialog.
     */
    private fun handleBannerLink(bannerLink: BannerLink) {
        dialogManager?.bannerLink = bannerLink
        if (bannerLink.isSet) {
            clearHandlerCallbacks()
            showLocationDialog()
        }
    }

    private fun setupListeners() {
        binding?.motionLayout?.setTransitionListener(object : TransitionAdapter() {
            // Runs on every frame of the swipe, but only mid-transition (0 < progress < 1) does it
            // recompute the order type. A positive velocity counts as left to right, so heading to
            // ending_set with velocity 2.0 sets carry-out to true, and heading to starting_set
            // with the same velocity sets it to false.
            override fun onTransitionChange(p0: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                super.onTransitionChange(p0, startId, endId, progress)
                val isTransitionLeftToRight = p0?.velocity ?: 0f > 0f
                if (progress > 0f && progress < 1f) {
                    when (endId) {
                        R.id.starting_set -> isCarryOut = !isTransitionLeftToRight || progress == 0.99f
                        R.id.ending_set -> isCarryOut = isTransitionLeftToRight || progress == 0.99f
                    }
                    applyOrderType()
                }
            }
        })
        binding?.includedNav?.actionsLayout?.setOnThrottledClick {
            refreshStores()
            lifecycleHelper?.showStores()
        }
        binding?.includedBar?.actionsLayout?.setOnThrottledClick {
            refreshStores()
            lifecycleHelper?.showMyAddresses()
        }
        // Delivery needs an address first; without one the address picker opens instead of loading
        // a menu.
        binding?.orderButton?.setOnThrottledClick {
            refreshStores()
            if (selectedAddress == null) {
                lifecycleHelper?.showMyAddresses()
            } else {
                saveAddress()
                presenter.setAddress(selectedAddress)
                loadMenu()
            }
        }
        // Carry-out needs a store; with one it goes to the presenter before loadMenu, otherwise
        // the store picker opens.
        binding?.signInButton?.setOnThrottledClick {
            refreshStores()
            if (selectedStore != null) {
                presenter.setStore(selectedStore)
                loadMenu()
            } else {
                lifecycleHelper?.showStores()
            }
        }
    }

    /**
     * Delivery loads by the address's store and address id, and carry-out by the selected store.
     * Nothing is requested when either id is null.
     */
    private fun loadMenu() {
        if (presenter.isDelivery()) {
            val address = presenter.selectedAddress
            val store = address?.storeId
            val addressId = address?.id
            if (store != null && addressId != null) viewModel.loadStoreAddressCarryOut(
                store,
                addressId
            )
        } else {
            val store = presenter.selectedStore
            val storeId = store?.id
            if (storeId != null) viewModel.loadStoreCarryOut(storeId)
        }
    }

    private var locationTracker: LocationTracker? = null

    /**
     * Any earlier tracker is stopped first, so repeated store loads never leave two trackers
     * running. Each position fix re-ranks stores, and each status event shows the GPS-off message.
     */
    private fun observeLocation() {
        locationTracker?.stopTracking()
        locationTracker = LocationTracker().apply {
            latLngSubject.doOnNext { findNearestStore(it) }.subscribe()
            statusSubject.doOnNext {
                snackbarHelper?.showMessage(resources.getString(R.string.gps_off))
            }.subscribe()
            startTracking(requireActivity())
        }
    }

    /**
     * Stops location updates before the view and its binding are released.
     */
    override fun onDestroyView() {
        locationTracker?.stopTracking()
        super.onDestroyView()
    }

    /**
     * An empty list is never submitted, so the carousel keeps whatever it showed before.
     */
    private fun submitBanners() {
        if (banners.isNotEmpty()) {
            bannerAdapter?.submitList(banners)
        }
    }

    /**
     * Sets delivery as the order type and gives the presenter a store for the address. A matching
     * store from the loaded list is copied with the address's full name. Otherwise a bare Store is
     * built from just the address's storeId and name.
     */
    private fun saveAddress() {
        presenter.setAddress(selectedAddress)
        presenter.setOrderType(MenuController.OrderType.DELIVERY.type)
        val selectedStore = stores.find { it?.id == selectedAddress?.storeId }
        selectedStore?.also { storeEntity ->
            presenter.setStore(
                storeEntity.copy(fullAddress = selectedAddress?.fullAddressName)
            )
        } ?: presenter.setStore(
            Store(
                id = selectedAddress?.storeId,
                fullAddress = selectedAddress?.fullAddressName
            )
        )
    }

    /**
     * Skipped while the fragment is not visible; the distance line is written only when a distance
     * is known, e.g. 3.0f shows as "3.0 km".
     */
    private fun showSelectedStore() {
        if (isVisible) {
            val store = selectedStore
            binding?.includedNav?.titleText?.text = store?.fullAddress
            store?.distance?.also {
                binding?.includedNav?.valueText?.text = "$it km"
            }
        }
    }

    /**
     * Distances are rewritten on dialogManager's stores for the latest fix. Descending order
     * reversed gives ascending order, so index 0 is taken as the nearest, e.g. 5, 2, 9 km becomes
     * 2, 5, 9 and picks 2.
     */
    private fun findNearestStore(latLng: LatLng) {
        dialogManager?.stores?.forEach { store ->
            store?.distance = calculateDistance(store, latLng)
        }
        dialogManager?.stores?.takeIf { it.isNotEmpty() }?.let { items ->
            selectedStore = items.sortedByDescending { it?.distance }.reversed().toMutableList()[0]
            showSelectedStore()
        }
    }

    // Straight-line distance in whole kilometres, 0 when a coordinate is missing
    private fun calculateDistance(store: Store?, latLng: LatLng?): Float {
        val results = FloatArray(3)
        val latitude = store?.latitude
        val longitude = store?.longitude
        return if (latitude != null && longitude != null && latLng != null) {
            Location.distanceBetween(latitude, longitude, latLng.latitude, latLng.longitude, results)
            // distanceBetween puts metres in results[0]; rint rounds to the nearest whole value
            // with ties to even, so 2600 m gives 3.0 and 2500 m gives 2.0.
            Math.rint((results[0] / 1000).toDouble()).toFloat()
        } else {
            0.0f
        }
    }

    /**
     * Used for both picker results and the view-model's saved address; besides updating the field
     * it hides the busy state, fades the title in and tints the icon red as a sign that an address
     * is set.
     */
    private fun showAddress(selectedAddress: MyAddress) {
        this@LandingFragment.selectedAddress = selectedAddress
        hideBusy()
        binding?.includedBar?.titleText?.text = selectedAddress.fullAddressName
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_short)
        binding?.includedBar?.titleText?.startAnimation(inAnimation)
        binding?.includedBar?.icon?.setColorFilter(resources.getColor(R.color.red, null))
    }

    /**
     * Matches the delivery side of applyOrderType: the address bar and hint show, and the store
     * panel and sign-in button stay invisible but keep their space.
     */
    private fun showInitialLayout() {
        binding?.titleText?.isGone = true
        binding?.includedBar?.rootLayout?.isVisible = true
        binding?.hintText?.isVisible = true
        binding?.includedNav?.rootLayout?.isInvisible = true
        binding?.signInButton?.isInvisible = true
    }

    /**
     * The presenter's order type and the two panels always follow isCarryOut. Carry-out shows the
     * store panel and sign-in button and hides the address bar and order button; delivery does the
     * reverse. Only the panel that appears is animated.
     */
    private fun applyOrderType() {
        presenter.setOrderType(
            if (isCarryOut) MenuController.OrderType.CARRYOUT.type else MenuController.OrderType.DELIVERY.type
        )

        binding?.titleText?.isVisible = isCarryOut
        binding?.includedBar?.rootLayout?.isInvisible = isCarryOut
        binding?.orderButton?.isInvisible = isCarryOut
        binding?.hintText?.isVisible = !isCarryOut
        binding?.includedNav?.rootLayout?.isInvisible = !isCarryOut
        binding?.signInButton?.isInvisible = !isCarryOut
        updateButtonStates()
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_short)
        if (isCarryOut) {
            binding?.includedNav?.rootLayout?.startAnimation(inAnimation)
        } else {
            binding?.includedBar?.rootLayout?.startAnimation(inAnimation)
        }
    }

    override fun showTitle(error: String) {
        snackbarHelper?.showError(error)
    }

    private fun setDefaultTexts() {
        binding?.includedBar?.titleText?.text = resources.getString(R.string.landing_delivery_to_default)
        binding?.includedNav?.titleText?.text = resources.getString(R.string.landing_carry_out_default)
        binding?.includedNav?.subtitleText?.text = resources.getString(R.string.landing_pickup_title)
        binding?.includedBar?.subtitleText?.text = resources.getString(R.string.landing_delivery_to)
    }

    /**
     * A new dialog is built only when none with this tag is added in the parent fragment manager.
     * Its delivery, carry-out and cancel events open the address picker, open the store picker or
     * refresh stores.
     */
    private fun showLocationDialog() {
        val fragmentByTag =
            parentFragmentManager.findFragmentByTag(DeliveryMethodDialog.dialogTag)
        if (fragmentByTag == null || !fragmentByTag.isAdded) {
            val dialog = DeliveryMethodDialog()
            activity?.supportFragmentManager?.also { manager ->
                dialog.deliverySubject.doOnNext {
                    lifecycleHelper?.showMyAddresses()
                }.subscribe()
                dialog.carryOutSubject.doOnNext {
                    lifecycleHelper?.showStores()
                }.subscribe()
                dialog.cancelSubject.doOnNext {
                    refreshStores()
                }.subscribe()
                dialog.show(manager, DeliveryMethodDialog.dialogTag)
            }
        }
    }

    /**
     * Shown only when the progress dialog flags an in-app message and the text is non-empty. The
     * flag is then cleared, so the same message does not appear again until the flag is set once
     * more.
     */
    override fun showErrorMessage(errorMessage: String?) {
        if (progressDialog?.hasInAppMessage == true && errorMessage != null && errorMessage != "") {
            binding?.messageLayout?.isVisible = true
            binding?.messageText?.text = errorMessage
            binding?.messageLayout?.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.layout_animation_push_in
                )
            )
            binding?.floatingButton?.setOnThrottledClick {
                binding?.messageLayout?.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.layout_animation_push_out
                    )
                )
                binding?.messageLayout?.isVisible = false
            }
            progressDialog?.hasInAppMessage = false
        }
    }

    private fun refreshStores() {
        dialogManager?.refresh()
    }

    /**
     * Shows the busy overlay, reloads every landing source and resets the presenter. Auto sign-in
     * also runs only when the feature switch is on and both the progress dialog's flag and this
     * screen's argument report an active order.
     */
    private fun reloadLanding() {
        binding?.progressLayout?.rootLayout?.isVisible = true
        viewModel.loadBanners()
        viewModel.loadMyAddresses()
        viewModel.loadStores()
        viewModel.loadTracker()
        presenter.reset()
        if (AppUtils.isAnyFeatureEnabled && progressDialog?.hasActiveOrder == true && hasActiveOrder) {
            viewModel.loadAutoSignIn()
        }
    }

    override fun showProfile(profileDetail: ProfileDetail) {
        preferenceHelper.profileDetail?.id?.also { id ->
            tracker?.track(id)
        }
    }

    override fun hideBanners() {
        binding?.progressLayout?.rootLayout?.isVisible = false
    }

    /**
     * Stores arrive here; they are kept for saveAddress, passed to dialogManager and then ranked
     * by a fresh location tracker, and coupons load next.
     */
    override fun showCategories(stores: List<Store?>) {
        this@LandingFragment.stores = stores
        dialogManager?.setStores(stores)
        observeLocation()
        viewModel.loadCoupons()
    }

    /**
     * A link left in dialogManager's selectedLink re-opens the delivery-method dialog once banners
     * are shown.
     */
    override fun showBanners(banners: List<Banner>) {
        this@LandingFragment.banners = banners
        submitBanners()
        binding?.progressLayout?.rootLayout?.isVisible = false
        if (dialogManager?.selectedLink != null) {
            showLocationDialog()
        }
    }

    /**
     * After the carry-out request succeeds, the flow goes to time selection, or to the tracker
     * when the presenter holds an active order.
     */
    override fun showStoreTimes(it: StoresTimeResponse) {
        if (!presenter.hasActiveOrder) {
            lifecycleHelper?.showTimePickerStepTwo()
        } else {
            lifecycleHelper?.showTracker()
        }
    }

    override fun showSelectedAddress(myAddress: MyAddress) {
        showAddress(myAddress)
    }

    /**
     * Any message from the view model also triggers a full reload of the landing data.
     */
    override fun showMessage(errorMessage: String) {
        snackbarHelper?.showMessage(errorMessage)
        reloadLanding()
    }

    override fun showCoupons(profileCouponResponse: ProfileCouponResponse) {
        super<LandingView>.showCoupons(profileCouponResponse)
        // The badge count is set only for a non-null, non-empty coupon list; an empty list leaves
        // the previous title untouched.
        if (profileCouponResponse.coupons != null && profileCouponResponse.coupons.size > 0) {
            setTitleRes(profileCouponResponse.coupons.size)
        }
    }

    override fun showDefaultDeliveryTitle() {
        binding?.includedBar?.titleText?.text =
            resources.getString(R.string.landing_delivery_to_default)
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_short)
        binding?.includedBar?.titleText?.startAnimation(inAnimation)
    }

    /**
     * After auto sign-in, the profile loads and the landing data is reloaded with the new session.
     */
    override fun onAutoSignInSuccess() {
        super<LandingView>.onAutoSignInSuccess()
        viewModel.loadProfileDetail()
        reloadLanding()
    }

    /**
     * Clearing the progress dialog's active-order flag makes the next reloadLanding skip auto
     * sign-in.
     */
    override fun showPromo(error: String) {
        if (AppUtils.isAnyFeatureEnabled) {
            progressDialog?.hasActiveOrder = false
            snackbarHelper?.showError(error)
        }
    }

    override fun showRetry() {
        if (AppUtils.isAnyFeatureEnabled) {
            progressDialog?.hasActiveOrder = false
            lifecycleHelper?.showLanding()
        }
    }

    /**
     * Each view-model state exposes data and, for some, network status; each is observed with this
     * fragment as lifecycle owner and handled by the result handlers the view model provides,
     * which call back into the LandingView methods here.
     */
    private fun observeViewModel() {
        viewModel.apply {
            getAuthState().data.observe(this@LandingFragment, getAutoSignInResult())
            getAuthState().networkState.observe(this@LandingFragment, getMainStateResult())
            getBannersState().data.observe(this@LandingFragment, getBannersResult())
            getMyAddressesState().data.observe(this@LandingFragment, getAddressesResult())
            getStoresState().data.observe(this@LandingFragment, getStoresResult())
            getCarryOutState().data.observe(this@LandingFragment, getStoreTimesResult())
            getCarryOutState().networkState.observe(this@LandingFragment, getCarryOutStateResult())
            getCouponState().data.observe(this@LandingFragment, getCouponsResult())
            getCouponState().networkState.observe(this@LandingFragment, getCouponStateResult())
            getTrackerState().data.observe(this@LandingFragment, getActiveOrdersResult())
            getTrackerState().networkState.observe(this@LandingFragment, getTrackerStateResult())
            getProfileDetailState().data.observe(this@LandingFragment, getProfileDetailResult())
        }
    }

    /**
     * Exactly one of the two buttons is enabled, matching the current order type.
     */
    private fun updateButtonStates() {
        binding?.menuButton?.isEnabled = isCarryOut
        binding?.deliveryButton?.isEnabled = !isCarryOut
    }
}
