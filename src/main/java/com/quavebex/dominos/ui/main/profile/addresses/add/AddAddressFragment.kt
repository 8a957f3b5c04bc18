/*
 * Lets the user pick a delivery address in a bottom sheet that combines a Google map with a Places
 * autocomplete search limited to "GR". Typed text is debounced into prediction lookups, a chosen
 * prediction moves the camera, and when the camera settles inside the country bounds the view
 * model reverse-geocodes the centre into the address field. The fields shouldUpdateBounds,
 * isSearchPending and state are shared by the map, search and button callbacks and decide which of
 * these steps may run. Save sends the address coordinates to the view model, and a reply with a
 * store publishes the address on addressSubject.
 */
package com.quavebex.dominos.ui.main.profile.addresses.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import resource.Resource
import dialog.BaseBottomSheetDialogFragment
import app.binding.FragmentProfileAddAddressBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.quavebex.dominos.controllers.autocomplete.PlacesAutocompleteController
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.ui.main.adapters.addNewAddress.AddNewAddressAdapter
import app.decoration.SeparatorDecoration
import dominos.main.R
import java.util.concurrent.TimeUnit
import locale.LocaleManager
import location.LocationTracker
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.subjects.PublishSubject
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The fragment registers itself as the map's ready, camera-idle, click and long-click listener, so
 * all map events arrive at the overrides below.
 */
class AddAddressFragment : BaseBottomSheetDialogFragment<FragmentProfileAddAddressBinding, ProfileAddAddressView, ProfileAddAddressViewModel>(), ProfileAddAddressView, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener {

    private val viewModel: ProfileAddAddressViewModel by viewModel()
    private var googleMap: GoogleMap? = null
    private var addressAdapter: AddNewAddressAdapter? = null

    private val placesController = PlacesAutocompleteController()

    private val searchSubject = PublishSubject.create<Boolean>()

    private var locationTracker: LocationTracker? = null

    /**
     * Gates reverse geocoding in onCameraIdle: a long press or a picked prediction or place sets
     * it to true, while a plain map tap or an arriving geocode result sets it to false.
     */
    private var shouldUpdateBounds = true
    private var isManualEdit = false
    /**
     * While true, text that reaches the debounced search stream starts no prediction lookup, so
     * text this class writes into the field does not trigger a new search; any touch on the field
     * sets it back to false.
     */
    private var isSearchPending = false

    /**
     * The address being edited, replaced as a whole by each geocode result or picked place; save,
     * cancel and emitAddress all read it.
     */
    private var address = Address()

    /**
     * The numbers only serve isSelectPlaceState's comparison; START, CAMERA_MOVING and
     * FIND_LOC_MANUALLY have no branch of their own in renderState.
     */
    enum class SearchState(private val value: Int) {
        START(1),
        LOADING(2),
        CAMERA_MOVING(3),
        LONG_CLICK(4),

        SEARCH(5),
        SEARCH_EMPTY(6),
        SEARCH_EMPTY_FIND_MANUALLY(7),

        SELECT_PLACE(8),

        FIND_LOC_MANUALLY(9),
        LOC_ME(10);

        fun getValue(): Int {
            return value
        }
    }

    /**
     * Emits only from onStoreByCoords, that is, only after save and a reply whose hasStore is
     * true.
     */
    val addressSubject = PublishSubject.create<Address>()
    /**
     * Emits the current address, whatever its state, each time the cancel button is clicked.
     */
    val storeSubject = PublishSubject.create<Address>()
    private var state: SearchState = SearchState.START


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileAddAddressBinding {
        return FragmentProfileAddAddressBinding.inflate(inflater, container, false)
    }

    override fun createPresenter() = viewModel

    override fun shouldExpandOnDrag(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map arrives later through onMapReady, so every map call below goes through the
        // nullable googleMap and does nothing until then.
        addMapFragment()
        setupPlaces()
    }

    override fun onDestroyView() {
        // Stops tracking before the views go away, so the tracker's latLng and status handlers run
        // no more camera moves or error messages after the view is destroyed.
        locationTracker?.stopTracking()
        super.onDestroyView()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        setupMap()
    }

    override fun onCameraIdle() {
        binding?.formLayout?.let { hideKeyboardFor(it) }

        // Only runs when a long press, a chosen prediction or a picked place allowed it; onMapClick and
        // showGoogleResult turn it off.
        if (shouldUpdateBounds) {
            googleMap?.let {
                // Falls back to "el" when LocaleManager gives no language; the request uses the
                // camera centre as "lat,lng", e.g. "37.98,23.72". If the "GR" bounds are missing
                // or the centre lies outside them, no request is sent.
                val lan: String = LocaleManager.getLanguage(requireContext()) ?: "el"
                val bounds = placesController.countryBounds["GR"]
                if (bounds?.contains(it.cameraPosition.target) == true)
                    viewModel.requestGoogleAddress("${it.cameraPosition.target.latitude},${it.cameraPosition.target.longitude}", getString(R.string.google_api_key), lan)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupObservers()
        setupButtons()
    }

    override fun showGoogleError(error: String) {
        super<ProfileAddAddressView>.showGoogleError(error)
    }

    override fun showError(error: String) {
        super<ProfileAddAddressView>.showError(error)
        errorDisplay?.showError(error)
    }

    override fun showGoogleResult(googleResponse: GoogleResponse) {
        // Set before the field text changes, so the address written by updateAddressText does not
        // start a new prediction search, and the next camera idle does not geocode again.
        isSearchPending = true
        shouldUpdateBounds = false
        googleResponse.setFromAddressComponents()
        // Builds the new address from the geocode result and the previous address, and passes
        // whether the current state is SELECT_PLACE.
        address = Address(googleResponse, address, isSelectPlaceState())
        updateAddressText()
    }

    override fun onStoreByCoords(storeByCoords: StoreByCoords) {
        super<ProfileAddAddressView>.onStoreByCoords(storeByCoords)

        // With no store, nothing is published and the sheet stays on the current address.
        if (storeByCoords.hasStore)
            emitAddress()
    }

    override fun onMapClick(p0: LatLng) {
        // A plain tap turns off geocoding, so the next camera idle leaves the address alone.
        shouldUpdateBounds = false
    }

    override fun onMapLongClick(location: LatLng) {
        // Turns geocoding on first, so the idle after the animation reverse-geocodes the pressed
        // point.
        shouldUpdateBounds = true
        setState(SearchState.LONG_CLICK)
        moveCamera(location, 18f)
    }

    private fun observeViewModel() {
        // Each LiveData is observed with the fragment as lifecycle owner, and its updates go to
        // the matching observer that the view model provides.
        val model = viewModel
        (model.googleLiveData.data as LiveData<BaseResponse>).observe(this, model.googleEvents)
        (model.profileAddressLiveData.data as LiveData<ProfileResponse>).observe(this, model.profileEvents)
        (model.profileAddressLiveData.networkState as LiveData<Resource<*>>).observe(this, model.stateEvents)
        (model.authLiveData.data as LiveData<AuthResponse>).observe(this, model.authEvents)
    }

    private fun setupObservers() {
        setupSearchField()
        setupAddressList()

        // Fills the field and shows contentLayout when the sheet opens with an address already
        // set.
        if (address.hasAddress()) {
            setLocateButtonVisible(true)
            updateAddressText()
        }
    }

    private fun setupMap() {
        binding?.addressInclude?.image?.setImageResource(R.drawable.places_powered_by_google_light)

        // renderState ignores this when the fragment is not yet started; the state is still
        // stored.
        setState(SearchState.LOADING)

        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isZoomControlsEnabled = false

        googleMap?.apply {
            setOnCameraIdleListener(this@AddAddressFragment)
            setOnMapLongClickListener(this@AddAddressFragment)
            googleMap?.setOnMapClickListener(this@AddAddressFragment)
        }
    }

    private fun addMapFragment() {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction()
                .add(R.id.mapContainer, mapFragment)
                .commit()
        // Requested after the commit; onMapReady then stores the map and installs the listeners.
        mapFragment.getMapAsync(this)
    }

    private fun setupPlaces() {
        placesController.initialize(requireActivity())
    }

    private fun setupLocationListener() {
        // Stops any earlier tracker first, so repeated clicks leave only one active.
        locationTracker?.stopTracking()
        locationTracker = LocationTracker().apply {
            // Each location fix recentres the camera at zoom 16.
            latLngSubject.doOnNext {
                moveCamera(it, 16f)
            }.subscribe()
            // Each status event shows the GPS-off message, whatever value it carries.
            statusSubject.doOnNext {
                errorDisplay?.showError(resources.getString(R.string.gps_off))
            }.subscribe()
            startTracking(requireActivity())
        }
    }

    private fun setupAddressList() {
        observePlaces()

        addressAdapter = AddNewAddressAdapter().also { adapter ->
            adapter.predictionSubject.doOnNext { model ->
                shouldUpdateBounds = true
                placesController.fetchPlaceDetails(model.first, model.second)
            }.doOnError { }.subscribe()
        }
        binding?.addressList?.let {
            it.adapter = addressAdapter
            val separatorDecoration = SeparatorDecoration(it.context, ContextCompat.getColor(it.context, R.color.gray_dark), 1.0f)
            it.addItemDecoration(separatorDecoration)
        }
    }

    private fun observePlaces() {
        // Copies the predictions into a new list before they go to the adapter; an empty result
        // clears the list and switches to SEARCH_EMPTY_FIND_MANUALLY.
        placesController.predictionsSubject.doOnNext { predictions ->
            val models: MutableList<AutocompletePrediction> = mutableListOf()

            predictions.forEach { prediction ->
                models.add(prediction)
            }

            addressAdapter?.setItems(models)

            if (models.isNotEmpty())
                setState(SearchState.SEARCH)
            else {
                addressAdapter?.clear()
                setState(SearchState.SEARCH_EMPTY_FIND_MANUALLY)
            }
        }.subscribe()

        placesController.addressSubject.doOnNext {
            // A fetched place replaces the address outright, blocks the next text-driven search
            // and lets the following camera idle geocode; a place without latlng moves nothing.
            setState(SearchState.SELECT_PLACE)
            isSearchPending = true
            shouldUpdateBounds = true

            this.address = it
            addressAdapter?.clear()

            binding?.formLayout?.let { hideKeyboardFor(it) }

            this@AddAddressFragment.address.latlng?.let { moveCamera(it, 18f) }
        }.subscribe()
    }

    private fun moveCamera(location: LatLng?, zoom: Float) {
        // A null location shows a retry toast and leaves the camera and markers as they are.
        if (location == null) {
            Toast.makeText(context, R.string.errors_retry, Toast.LENGTH_LONG).show()
            return
        }
        // Clears every map marker and drops one at the new location.
        clearMarkers(location)
        googleMap?.apply {
            animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
            // One-shot: on the first camera movement after this animation, the idle listener is
            // registered again and this move-started listener removes itself.
            setOnCameraMoveStartedListener {
                setOnCameraIdleListener(null)
                setOnCameraIdleListener(this@AddAddressFragment)
                setOnCameraMoveStartedListener(null)
            }
        }
    }

    private fun clearMarkers(latLng: LatLng?) {
        clearMapMarkers()
        if (latLng != null) MarkerOptions().position(latLng)?.let { googleMap?.addMarker(it) }
    }

    private fun clearMapMarkers() {
        googleMap?.clear()
    }

    private fun setupButtons() {
        // Switches to LOC_ME and starts device tracking, which recentres the map at each fix.
        binding?.closeButton?.setOnThrottledClick {
            setState(SearchState.LOC_ME)
            setupLocationListener()
        }
        binding?.cancelButton?.setOnThrottledClick {
            clearSearchText()
            addressAdapter?.clear()

            binding?.formLayout?.let { hideKeyboardFor(it) }

            // Published after clearing the text and the list, so subscribers get the address as it
            // stood before cancel.
            storeSubject.onNext(address)
        }
        binding?.saveButton?.setOnThrottledClick {
            // With no address nothing is sent; otherwise lat, lng and latlng build the store
            // lookup whose reply arrives in onStoreByCoords.
            if (address.hasAddress()) {
                val request = ProfileStoreCoordRequest()
                viewModel.submitStoreCoords(request.getStoreCoordRequest(address.lat, address.lng, address.latlng))
            }
        }
    }

    private fun emitAddress() {
        addressSubject.onNext(address)
    }

    private fun clearSearchText() {
        binding?.addressInput?.setText("")
    }

    private fun updateAddressText() {
        // Blanks the shown text unless street and postcode pass hasValidAddress, e.g. a street
        // with a null postcode and all flags off shows an empty field.
        if (!hasValidAddress())
            address.fulladdress = ""

        binding?.addressInput?.let { it.setText(address.fulladdress) }
    }

    @SuppressLint("CheckResult")
    private fun setupSearchField() {
        // A true value clears the list and hides the address layout; each value resets
        // isManualEdit to false.
        searchSubject.doOnNext {
            if (it) {
                addressAdapter?.clear()
                setAddressLayoutVisible(false)
            }
            isManualEdit = false
        }.doOnError { }.subscribe()

        // Text changes are mapped to strings, debounced by 500 ms and deduplicated, so typing
        // "Ath" quickly yields one lookup and retyping the same text yields none.
        binding?.addressInput?.let {
            disposables.add(it.textChanges()
                    .map { query -> query.toString() }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Empty text always clears the list; non-empty text searches only when
                        // isSearchPending is false. Either way searchSubject gets the current
                        // isManualEdit value.
                        if (it.isNullOrEmpty()) {
                            addressAdapter?.clear()
                            setState(SearchState.SEARCH_EMPTY)
                        } else if (!isSearchPending) {
                            setState(SearchState.SEARCH)
                            placesController.findPredictions(it, "GR")
                        }
                        searchSubject.onNext(isManualEdit)
                    })

            // Any touch clears isSearchPending so the next edit searches again; the listener
            // returns false so the field still takes focus and input.
            it.setOnTouchListener { view, motionEvent ->
                isSearchPending = false
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    val DRAWABLE_RIGHT = 2
                    // Index 2 of compoundDrawables is the end (right) drawable; a press whose rawX
                    // is at or beyond right minus that drawable's width rewrites the field from
                    // the current address.
                    if (it.compoundDrawables[DRAWABLE_RIGHT] != null
                            && motionEvent.rawX >= it.right - it.compoundDrawables[DRAWABLE_RIGHT].bounds.width()) {
                        updateAddressText()
                        return@setOnTouchListener false
                    }
                }
                false
            }
        }
    }

    /**
     * Also switches mainLayout and the address include, so the list, mainLayout and address layout
     * always appear and hide together.
     */
    private fun setListVisible(isVisible: Boolean) {
        binding?.addressList?.isVisible = isVisible
        setClearButtonVisible(isVisible)
        setAddressLayoutVisible(isVisible)
    }

    /**
     * Shows or hides fragmentContainer and closeButton together.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        binding?.fragmentContainer?.isVisible = isVisible
        setConfirmButtonVisible(isVisible)
        updateProgressState(isVisible)
    }

    private fun updateProgressState(isVisible: Boolean) {
    }

    private fun setConfirmButtonVisible(isVisible: Boolean) {
        binding?.closeButton?.isVisible = isVisible
    }

    private fun setClearButtonVisible(isVisible: Boolean) {
        binding?.mainLayout?.isVisible = isVisible
    }

    private fun setAddressLayoutVisible(isVisible: Boolean) {
        binding?.addressInclude?.root?.isVisible = isVisible
    }

    private fun setLocateButtonVisible(isVisible: Boolean) {
        binding?.contentLayout?.isVisible = isVisible
    }

    private fun setState(state: SearchState) {
        this.state = state
        renderState()
    }

    private fun renderState() {
        // Rendering is skipped before the fragment reaches STARTED, leaving views as they were
        // although state changed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            when (state) {
                SearchState.LOADING -> {
                    showLoadingState()
                }
                SearchState.LONG_CLICK -> {
                    setProgressVisible(true)
                    setLocateButtonVisible(true)
                    setListVisible(false)
                }
                SearchState.SEARCH_EMPTY -> {
                    showLoadingState()
                }
                SearchState.SEARCH -> {
                    showSearch()
                }
                SearchState.LOC_ME -> {
                    showLoadingState()
                    setLocateButtonVisible(true)
                }
                // The view calls order matters here: showSelectPlace shows closeButton through
                // setProgressVisible and then hides it.
                SearchState.SELECT_PLACE -> {
                    showSelectPlace()
                }
                SearchState.SEARCH_EMPTY_FIND_MANUALLY -> {
                    setProgressVisible(true)
                    setClearButtonVisible(true)
                    setAddressLayoutVisible(false)
                }
                else -> {
                    setProgressVisible(true)
                }
            }
        }
    }

    private fun showLoadingState() {
        setProgressVisible(true)
        setListVisible(false)
    }

    private fun showSearch() {
        setProgressVisible(false)
        setLocateButtonVisible(false)
        setListVisible(true)
    }

    private fun showSelectPlace() {
        setProgressVisible(true)
        setLocateButtonVisible(true)
        setListVisible(false)
        // Runs last so it overrides the closeButton visibility set by setProgressVisible(true).
        setConfirmButtonVisible(false)
    }

    private fun hasValidAddress(): Boolean {
        val flags = FeatureFlags
        // A street is required and must not be "Unnamed Road"; the postcode is needed only when
        // none of the four postcode flags is on.
        return address.street?.isNotEmpty() == true
                && address.street != "Unnamed Road"
                && (
                flags.isPostcodeOptional()
                        || flags.isAreaBased()
                        || flags.isPostcodeHidden()
                        || flags.isPostcodeless()
                        || address.postcode?.isNotEmpty() == true
                )
    }

    /**
     * Compares the numeric values, which are unique to each constant, so this is true only in
     * SELECT_PLACE.
     */
    fun isSelectPlaceState(): Boolean {
        return SearchState.SELECT_PLACE.getValue() == state.getValue()
    }

    companion object {
    }
}
