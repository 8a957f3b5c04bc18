/*
 * Shows a bottom sheet that lists stores and lets the user pick one, either for carry-out ordering
 * or to return it to the caller. onViewReady connects the repository's LiveData to the view
 * model's observers and asks for location permission. The view model then calls onStoresLoaded,
 * which keeps the list, shows it and starts a LocationTracker. Each location fix rewrites every
 * store's distance in place and re-sorts the list nearest first. Tapping a store writes it into
 * the shared MenuController and opens an embedded map, whose toggle either opens the menu or
 * reports the store back through a fragment result.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import app.binding.StoresBinding
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.gms.maps.model.LatLng
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.main.adapters.addresses.stores.StoresAdapter
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import dominos.main.R
import location.LocationTracker
import dialog.BaseBottomSheetDialogFragment
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misc.setOnClick

class StoresFragment(private val pickUp: Boolean = false) : BaseBottomSheetDialogFragment<StoresBinding, StoresView, StoresViewModel>(), StoresView {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StoresBinding =
        StoresBinding.inflate(inflater, container, false)

    /**
     * Created once per fragment and reused; showStoreDetails adds it only while it is not visible.
     */
    private val mapFragment = CarryOutMapFragment(pickUp)
    override fun createPresenter(): StoresViewModel  = viewModel
    private val viewModel : StoresViewModel by viewModel()
    private val orderState: MenuController by inject()

    private val storesAdapter: StoresAdapter by lazy {
        StoresAdapter()
    }

    /**
     * Null stores are kept here and dropped only when the adapter list is built; updateDistances
     * mutates these same Store objects.
     */
    private var stores: List<Store?>? = null

    /**
     * Nearest first: the order is ascending, and null distances or null stores sort first. For
     * example, 5, 2, null gives null, 2, 5.
     */
    private class DistanceComparator : Comparator<Store?> {

        override fun compare(o1: Store?, o2: Store?): Int {
            return compareValues(o1?.distance, o2?.distance)
        }
    }

    private fun selectStore(store: Store) {
        dataStore?.setSelectedStore(store)
        // A parent listening for this result must use the same request key "6" and read the store
        // from the bundle key "Store Selection".
        setFragmentResult("6", bundleOf(Pair("Store Selection", store)))
    }

    /**
     * The flag is not read; each call starts a store load, and its result comes back through the
     * observers wired in observeViewModel.
     */
    override fun setClickable(c: Boolean) {
        createPresenter().loadStores()
    }

    private var locationTracker: LocationTracker? = null

    private fun observeLocation() {
        // Stops the earlier tracker before replacing it, so repeated onStoresLoaded calls keep
        // only one tracker active.
        this.locationTracker?.stopTracking()
        val locationTracker = LocationTracker()
        this.locationTracker = locationTracker
        locationTracker.latLngSubject.doOnNext {
            updateDistances(it)
        }.subscribe()

        // The emitted value is ignored: any status event puts the list back with pick-up disabled
        // and shows the gps_off message.
        locationTracker.statusSubject.doOnNext {
            updateStoreList(false)
            errorDisplay?.showMessage(resources.getString(R.string.gps_off))
        }.subscribe()

        locationTracker.startTracking(requireActivity())
    }

    override fun onDestroyView() {
        // Stops location updates before the view and binding are torn down.
        locationTracker?.stopTracking()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        val vm = createPresenter()
        val reqRepo = vm.repoLiveData
        // Both sources are observed with the fragment as lifecycle owner; the view model's
        // Observer fields turn them into handleStores and handleStatus calls.
        reqRepo.data.observe(this, vm.storesLiveData)
        reqRepo.networkState.observe(this, vm.statusLiveData)

        vm.requestLocationPermission(requireActivity())
    }

    override fun onViewReady() {
        super.onViewReady()

        binding?.titleText?.text = getString(when(pickUp) {
            true -> R.string.addresses_pick_up_title_stores
            else -> R.string.addresses_pick_up_title
        })
        bindButtons()

        observeViewModel()
        setupRecycler()
    }

    private fun showStoreDetails(store: Store) {
       orderState.apply {
           setStore(store)
           setPickUp(pickUp)
       }
        // The first tap adds the map and subscribes to its subjects. Later taps while it is
        // visible only rebind and recenter it, so no duplicate subscriptions are made.
        if (!mapFragment.isVisible) {
            taskManager?.addFragment(childFragmentManager, mapFragment, R.id.nestedContainer)
            observeMapEvents()
        } else {
            mapFragment.bindStoreInfo()
            mapFragment.moveToSelectedStore()
        }
    }

    /**
     * A null or empty list changes nothing, and the adapter keeps its old items. Otherwise the
     * list is sorted and then nulls are dropped: [A(5), null, B(2)] becomes [null, B, A] and then
     * [B, A].
     */
    private fun updateStoreList(showAll: Boolean) {
        ((stores?.takeIf { it.size > 0 })?.let { stores ->
            stores.sortedWith(DistanceComparator()).filterNotNull().toMutableList()
        })?.also {
            // pickUpEnabled is set on the StoresAdapter class rather than on this instance. It
            // becomes true only after a location fix.
            StoresAdapter.pickUpEnabled = showAll
            storesAdapter.setItems(it)
        }
    }

    private fun observeMapEvents() {
        mapFragment.getToggleSubject().doOnNext {
            // Every toggle first sets the order type to carry-out. true opens the menu, and
            // anything else returns the store held in MenuController. The sheet is dismissed in
            // both cases.
            orderState.setOrderType(MenuController.OrderType.CARRYOUT.id)
            when(it) {
                true -> mapFragment.taskManager?.showMenu()
                else -> orderState.getStore()?.let { store -> selectStore(store) }
            }
            dismiss()
        }.subscribe()

        mapFragment.getMapReadySubject().doOnNext {
            // Clears the busy state set in setupRecycler when a store was tapped.
            setBusy(false)
        }.subscribe()
    }

    private fun bindButtons() {
        binding?.secondButton?.setOnClick{
            dismiss()
        }

        binding?.actionButton?.setOnClick {
            // Hides the map panel and shows the store list again.
            updateButtonVisibility(false)
        }
    }

    private fun setupRecycler() {
        binding?.storesRecycler?.adapter = storesAdapter
        storesAdapter.storeSelectedSubject.doOnNext {
            setBusy(true)
            updateButtonVisibility(true)
            showStoreDetails(it)
        }.subscribe()
    }

    /**
     * true shows the map container and buttons and hides the list; false does the reverse. The
     * action button is re-enabled on every call.
     */
    private fun updateButtonVisibility(visible: Boolean) {
        binding?.fragmentContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.actionButton?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.actionButton?.isEnabled = true
        binding?.backButton?.visibility = if (visible) View.VISIBLE else View.GONE
        setEmptyVisible(!visible)
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding?.scrollView?.visibility =  if (visible) View.VISIBLE else View.GONE
    }

    private fun updateDistances(location: LatLng) {
        stores?.forEach {
            it?.apply {
                distance = distanceKm(this, location)
            }
        }
        updateStoreList(true)
    }

    /**
     * Location.distanceBetween writes metres into dist[0]. This is divided by 1000 and rounded
     * with rint, which rounds halves to even: 2499 m gives 2, 2500 m gives 2, 3500 m gives 4. A
     * missing coordinate or location yields 0, which sorts as nearest.
     */
    private fun distanceKm(store: Store?, currentLocation:LatLng?): Float {
        val dist = FloatArray(3)
        var value = 0f
        val latitude = store?.latitude
        val longitude = store?.longitude
        if (latitude != null && longitude != null && currentLocation != null){
            Location.distanceBetween(latitude,longitude, currentLocation.latitude,currentLocation.longitude,dist)
            value = Math.rint((dist[0]/1000).toDouble()).toFloat()
        }
        return value
    }

    override fun onStoresLoaded(stores: List<Store?>) {
        super.onStoresLoaded(stores)
        // Hides the included layout once data has arrived.
        binding?.includedBinding?.root?.visibility = View.GONE
        this.stores = stores
        // Shows the list at once with the distances the stores already carry and pick-up disabled;
        // distance sorting starts with the first location fix.
        updateStoreList(false)
        observeLocation()
    }
}
