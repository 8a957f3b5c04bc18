/*
 * Shows the stores as markers on a Google map inside a bottom sheet, together with the user's
 * current position. onCreate adds a SupportMapFragment and asks it for the map. onMapReady keeps
 * the map, sets up the info-window click, draws the store markers and starts location tracking.
 * Markers come from dataStore when it already holds stores; otherwise the view model loads them,
 * and showStores(StoresResponse) saves them and redraws. storesByMarker links each marker back to
 * its store, so tapping an info window can show that store's delivery and carry-out schedule.
 */
package com.quavebex.dominos.ui.main.profile.information.stores

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding.ProfileInfoStoresBinding
import app.misc.AppUtils
import app.misc.setOnClick
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import location.LocationTracker
import org.koin.androidx.viewmodel.ext.android.getViewModel
import text.styledText

class ProfileInfoStoresFragment :
    BaseBottomSheetDialogFragment<ProfileInfoStoresBinding, ProfileInfoStoresView, ProfileInfoStoresViewModel>(),
    ProfileInfoStoresView, OnMapReadyCallback {

    private val viewModel: ProfileInfoStoresViewModel by lazy {
        getViewModel(clazz = ProfileInfoStoresViewModel::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addMapFragment()
    }

    override fun createPresenter(): ProfileInfoStoresViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileInfoStoresBinding =
            ProfileInfoStoresBinding.inflate(inflater, container, false)

    private fun observeViewModel() {
        val model = createPresenter()
        model.repoLiveData.apply {
            // The observers belong to the view model but follow this fragment's lifecycle:
            // repository data goes to storesObserver and network status goes to statusObserver.
            data.observe(this@ProfileInfoStoresFragment, model.storesObserver)
            networkState.observe(this@ProfileInfoStoresFragment, model.statusObserver)
        }
    }

    private fun addMapFragment() {
        SupportMapFragment.newInstance().also { mapFragment ->
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, mapFragment)
                    .commit()
            // The map loads asynchronously, and onMapReady on this fragment receives it when it is
            // ready.
            mapFragment.getMapAsync(this)
        }
    }

    private fun loadStoresFromModel() {
        createPresenter().apply {
            loadStores()
        }
    }

    /**
     * Stays null until onMapReady runs, so every earlier null-safe call on it does nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * A null location is ignored. Each non-null update adds another marker and leaves the earlier
     * ones in place.
     */
    private fun addUserMarker(location: LatLng?){
        if(location != null) {
            val options = MarkerOptions().position(location)
            googleMap?.addMarker(options)
        }
    }

    override fun onViewReady() {
        super<BaseBottomSheetDialogFragment>.onViewReady()
        // Observation starts only after the view is ready, so callbacks arriving from the view
        // model find a view to update.
        observeViewModel()
        setupButtons()
    }

    private fun setupButtons() {
        binding?.headerCancelButton?.setOnClick {
            dismiss()
        }
        binding?.gpsImageButton?.setOnClick { observeLocation() }
    }

    override fun shouldExpandOnDrag(): Boolean = true

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored first because setupMap and observeLocation both reach it through
        // googleMap.
        this.googleMap = googleMap
        setupMap()
        observeLocation()
    }

    private fun setupMap(){
        googleMap?.setOnInfoWindowClickListener {
            // The lookup gives null for markers not in storesByMarker, such as the user marker. In
            // that case both schedule parts become empty strings, but the two grey headers still
            // appear.
            val store = storesByMarker[it]

            val schedule = SpannableStringBuilder()
            val deliveryTimes = resources.getString(R.string.checkout_delivery).styledText(
                    resources.getDimension(R.dimen.text_normal),
                    Color.GRAY
            )
            val pickupTimes = resources.getString(R.string.checkout_takeaway).styledText(
                    resources.getDimension(R.dimen.text_normal),
                    Color.GRAY
            )

            // Each schedule list is joined with newlines, so a list of two entries becomes two
            // lines.
            val deliveryFull = store?.schedule?.delivery?.let { delivery -> AppUtils.join("\n", delivery) }
            val carryOutSchedule = store?.schedule?.carryOut?.let { carryOut -> AppUtils.join("\n", carryOut) }

            // The text reads as the delivery header, its lines, a blank line, the takeaway header,
            // then its lines.
            schedule
                    .append(deliveryTimes)
                    .append("\n")
                    .append(deliveryFull ?: "")
                    .append("\n\n")
                    .append(pickupTimes)
                    .append("\n")
                    .append(carryOutSchedule ?: "")

            errorDisplay?.showSchedule(schedule)

        }

        googleMap?.uiSettings?.apply {
            isZoomControlsEnabled = true
            isMyLocationButtonEnabled = true
        }
        showStores()
    }

    /**
     * Only addStoreMarker fills this map, and only with markers that were added to the current
     * map.
     */
    private val storesByMarker = HashMap<Marker, Store>()

    private fun animateCameraTo(location: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 12.0f))
    }

    private fun addStoreMarker(store: Store) {
        // If latitude or longitude is missing, latLng stays null and the store gets no marker.
        val latLng = store.latitude?.toDouble()?.let { latitude ->
            store.longitude?.toDouble()?.let { longitude ->
                store.getLatLnn(latitude, longitude)
            }
        }
        latLng?.let {
            googleMap?.let { map ->
                val marker = map.addMarker(MarkerOptions().position(latLng).title("${store.storeName} ${store.fullAddress}")
                        .icon(createMarkerIcon(requireActivity(), R.drawable.ic_dominos_small)))
                // Only a non-null marker is recorded, so every key in storesByMarker is a real
                // marker.
                marker?.let {
                    storesByMarker[marker] = store
                }
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap, because
     * BitmapDescriptorFactory builds icons from bitmaps. It returns null if the resource gives no
     * drawable.
     */
    private fun createMarkerIcon(context: Context, @DrawableRes drawableResId: Int): BitmapDescriptor? {
        var icon: BitmapDescriptor? = null
        // retrieve the actual drawable
        val drawable = ContextCompat.getDrawable(context, drawableResId) ?: return null
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bm = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        // draw it onto the bitmap
        val canvas = Canvas(bm)
        drawable.draw(canvas)
        icon = BitmapDescriptorFactory.fromBitmap(bm)
        return icon
    }

    private fun showStores() {
        // If dataStore is null, the comparison with true fails and the else branch loads the
        // stores instead.
        if (dataStore?.hasData() == true) {
            dataStore?.stores?.forEach { store ->
                if (store != null) {
                    addStoreMarker(store)
                }
            }
        } else {
            loadStoresFromModel()
        }
    }

    override fun showStores(stores: StoresResponse) {
        super.showStores(stores)
        // The dialog manager is initialised before dataStore is updated and the markers are drawn
        // from it.
        initDialogManager()
        dataStore?.setStores(stores.stores)
        showStores()
    }

    private var locationTracker: LocationTracker? = null

    @SuppressLint("RxSubscribeOnError")
    private fun observeLocation() {
        // Stops any earlier tracker first, because the GPS button calls this again and two
        // trackers would both move the camera.
        locationTracker?.stopTracking()
        locationTracker = LocationTracker().apply {
            // Every location update animates the camera to zoom 12 and adds a user marker.
            latLngSubject.doOnNext{
                animateCameraTo(it)
                addUserMarker(it)
            }.subscribe()
            statusSubject.doOnNext{
                // Every status emission shows the gps_off message, whatever value it carries.
                errorDisplay?.showMessage(resources.getString(R.string.gps_off))
            }.subscribe()
            startTracking(requireActivity())
        }
    }

    override fun onDestroyView() {
        // Tracking stops before the view is destroyed, so later updates do not reach a view that
        // is gone.
        locationTracker?.stopTracking()
        super.onDestroyView()
    }

    override fun showStoresError(error: String) {
        super.showStoresError(error)
        initDialogManager()
        errorDisplay?.showError(error)
    }
}
