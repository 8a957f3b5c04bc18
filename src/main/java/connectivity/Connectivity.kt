package connectivity

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.Observable

/**
 * Whether the device has a connected network, as the network monitor polls it.
 */
@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

/**
 * The same check as one value for the monitor's stream.
 */
fun Context.hasNetwork(): Observable<Boolean> = Observable.fromCallable { isNetworkAvailable() }
