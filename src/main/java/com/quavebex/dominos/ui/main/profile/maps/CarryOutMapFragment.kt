/*
 * Shows a bottom-sheet map with a marker for each store that has coordinates, plus the selected
 * store's name, distance and address, and an optional live user location. onViewCreated places a
 * SupportMapFragment in fragment_container and requests the map. Until onMapReady stores the map,
 * every map call is a null-safe no-op. Once the map is ready, configureMap adds the store markers
 * and moves the camera to the store selected in the injected MenuController. Outside code observes
 * two BehaviorSubjects: mapReadySubject, which receives true after each camera move request, and
 * toggleSubject, which receives isCarryOut on each map button press.
 */
package com.quavebex.dominos.ui.main.profile.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding.CarryOutMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.ui.base.BaseView
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import io.reactivex.subjects.BehaviorSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.misc.setOnThrottledClick
import menu.MenuController
import location.LocationTracker

/**
 * isCarryOut is only forwarded through toggleSubject; nothing here changes what the map shows
 * based on it.
 */
class CarryOutMapFragment(private val isCarryOut: Boolean = false) : BaseBottomSheetDialogFragment<CarryOutMapBinding, BaseView, CarryOutMapViewModel>(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null

    private val viewModel by lazy { getViewModel<CarryOutMapViewModel>() }

    private val storeState by inject<MenuController>()

    /**
     * BehaviorSubjects replay their latest value, so a subscriber that attaches after a press or a
     * map-ready event still receives it.
     */
    private val toggleSubject = BehaviorSubject.create<Boolean>()
    private val mapReadySubject = BehaviorSubject.create<Boolean>()

    /**
     * Kept so that a later fab press or onDestroyView can stop the running tracker.
     */
    private var locationTracker: LocationTracker? = null


    fun getToggleSubject(): BehaviorSubject<Boolean> = toggleSubject


    /**
     * Stops any previous tracker before creating a new one, so repeated fab presses keep one
     * tracker running. Each location emission moves the camera and adds a user marker. Each status
     * emission shows the gps_off message.
     */
    private fun setupLocationStreams() {
        locationTracker?.stopTracking()
        locationTracker = LocationTracker()
            .apply {
                latLngSubject.doOnNext { latLng ->
                    animateCameraTo(latLng)
                    addUserMarker(latLng)
                }.subscribe()
                statusSubject.doOnNext {
                    errorDisplay?.showMessage(getString(R.string.gps_off))
                }.subscribe()
                startTracking(requireActivity())
            }
    }

    private fun onPreSetup() {
    }

    private fun addMapFragment() {
        // Committed through the child fragment manager so the map lives inside this dialog's view;
        // getMapAsync later calls onMapReady on this fragment.
        SupportMapFragment.newInstance().run {
            this@CarryOutMapFragment.childFragmentManager.beginTransaction().replace(R.id.fragment_container, this).commit()
            getMapAsync(this@CarryOutMapFragment)
        }
    }

    /**
     * Add Marker at User Location
     * Parameter: latLng user location
     */
    private fun addUserMarker(latLng: LatLng?) {
        // Null locations are ignored; each non-null one adds another marker at that position.
        latLng?.let {
            MarkerOptions().position(latLng)?.let {
                googleMap?.addMarker(it)
            }
        }
    }

    private fun setupClickListeners() {
        binding?.fab?.setOnThrottledClick { setupLocationStreams() }
        binding?.mapButton?.setOnThrottledClick { toggleSubject.onNext(isCarryOut)}
    }

    /**
     * Configure Location Settings and Store Markers
     */
    private fun configureMap() {
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        googleMap?.uiSettings?.isZoomControlsEnabled = false

        addAllStoreMarkers()
        moveToSelectedStore()
    }

    /**
     * Animate Camera at Location, Notify mapReadySubject
     * Parameter: latLng target location
     */
    private fun animateCameraTo(latLng: LatLng?) {
        latLng?.let {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
        // Emits even when latLng was null or no map is set yet, so a true value does not by itself
        // mean the camera moved.
        mapReadySubject.onNext(true)
    }

    /**
     * Mark Location of Store on Map
     */
    private fun addStoreMarker(store: Store) {
        // Both latitude and longitude must be present; if either is missing, marker stays null and
        // the store gets no marker.
        val marker = store.latitude?.let { lat ->
            store.longitude?.let {lng ->
                store.getLatLnn(lat.toDouble(), lng.toDouble())
            }
        }
        marker?.let {
            googleMap?.addMarker(MarkerOptions().position(marker).icon(createMarkerIcon(requireActivity(), R.drawable.ic_dominos_small)))
        }
    }

    /**
     * get Bitmap Image Icon for markers
     */
    private fun createMarkerIcon(context: Context, @DrawableRes resId: Int): BitmapDescriptor? {
        val drawable: Drawable? = context.let {
            ContextCompat.getDrawable(it, resId)
        }
        var markerIcon: BitmapDescriptor? = null
        // Map markers take a BitmapDescriptor, so the drawable is drawn at its intrinsic size onto
        // an ARGB_8888 bitmap. If the resource yields no drawable, the method returns null.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return markerIcon
    }

    /**
     * Add Markers at Store Locations
     */
    private fun addAllStoreMarkers() {
        // A null store list is skipped, and so are null entries in it.
        dataStore?.stores?.forEach { store ->
            store?.run {
                addStoreMarker(this)
            }
        }
    }

    private fun getSelectedStoreState() = storeState
    fun getMapReadySubject() = mapReadySubject
    override fun onViewReady() {
        super.onViewReady()
        onPreSetup()
        bindStoreInfo()
        setupClickListeners()
    }

    override fun onDestroyView() {
        // Stopped before the view goes away, so location emissions stop moving the camera and
        // adding markers once it is destroyed.
        locationTracker?.stopTracking()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the transaction needs the inflated fragment_container.
        addMapFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CarryOutMapBinding =
        CarryOutMapBinding.inflate(inflater, container, false)

    override fun createPresenter(): CarryOutMapViewModel = viewModel

    /**
     * Looks up the selected store again for each field; if no store is selected, all three texts
     * are set to null.
     */
    fun bindStoreInfo() {
        binding?.footerText?.text = getSelectedStoreState().getSelectedStore()?.storeName
        binding?.titleText?.text = getSelectedStoreState().getSelectedStore()?.valueOfDistance
        binding?.subtitleText?.text = getSelectedStoreState().getSelectedStore()?.fullAddress
    }

    /**
     * Needs both coordinates of the selected store; otherwise animateCameraTo receives null and
     * only emits on mapReadySubject.
     */
    fun moveToSelectedStore() {
        val latLng = getSelectedStoreState().getSelectedStore()?.latitude?.toDouble()?.let { lat ->
            getSelectedStoreState().getSelectedStore()?.longitude?.toDouble()?.let { lng ->
                LatLng(lat, lng)
            }
        }
        animateCameraTo(latLng)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        configureMap()
        // configureMap has already emitted through animateCameraTo, so mapReadySubject receives
        // true twice per map load.
        mapReadySubject.onNext(true)
    }
}
