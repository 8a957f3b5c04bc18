/*
 * Asks the fused location provider for a single high-accuracy fix and emits it on latLngSubject.
 * If the GPS provider is off, it emits on statusSubject instead. startTracking must run first
 * because it creates the client, and stopTracking removes any callback still registered.
 */
package location

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

class LocationTracker {

    /**
     * A PublishSubject does not replay, so subscribers must subscribe before startTracking or they
     * miss the fix.
     */
    val latLngSubject: PublishSubject<LatLng> = PublishSubject.create<LatLng>()
    val statusSubject: PublishSubject<String> = PublishSubject.create<String>()
    private var locationClient: FusedLocationProviderClient? = null
    private var activeCallback: LocationCallback? = null

    private fun requestGpsUpdates(context: Context) {
        // A missing LocationManager is treated the same as a disabled GPS provider.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            val locationRequest = LocationRequest.create()
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    if (locationResult.lastLocation != null) {
                        // The 0.0 fallbacks are not reached, because lastLocation was checked for
                        // null just above.
                        val latLng = LatLng(
                            locationResult.lastLocation?.latitude ?: 0.0,
                            locationResult.lastLocation?.longitude ?: 0.0
                        )
                        latLngSubject.onNext(latLng)
                        // Only one fix is needed, so updates stop after the first result
                        locationClient?.removeLocationUpdates(this)
                    }
                }
            }
            // The callback is kept so stopTracking can cancel it before the first fix arrives.
            activeCallback = locationCallback
            // Results are delivered on the main looper.
            locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            statusSubject.onNext("")
        }
    }

    fun startTracking(context: Context) {
        locationClient = LocationServices.getFusedLocationProviderClient(context)
        requestGpsUpdates(context)
    }

    fun stopTracking() {
        // If startTracking never ran, activeCallback is null and nothing happens.
        activeCallback?.let { locationClient?.removeLocationUpdates(it) }
        activeCallback = null
    }
}
