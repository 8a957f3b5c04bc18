/*
 * Resolves a place through the Google API interface, from coordinates or from an address text,
 * depending on the GoogleArgs subtype. fetchData casts its untyped argument and delegates to
 * fetchPlace, which awaits the chosen call and returns the response only when its status is "OK".
 */
package com.quavebex.dominos.io.repositories.profile.address.google

import android.content.Context
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.network.google.GoogleApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class GoogleAddressRepository(private val apiInterface: GoogleApiInterface) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, args: Any?): Any? = fetchPlace(context, args as GoogleArgs)

    protected suspend fun fetchPlace(context: Context, args: GoogleArgs): GoogleResponse = coroutineScope {
        val place = when (args) {
            is GoogleAddressRequest -> apiInterface.placeFromLatLngAsync(args.latLng, args.key, args.language).await()
            is GoogleAddressLookupRequest -> apiInterface.placeFromAddressAsync(args.address, args.key, args.language).await()
            else -> throw IllegalArgumentException("Illegal argument for GoogleArgs")
        }

        // Any other status, including a missing or lowercase one, throws with the response's
        // visible error text, or "Unknown" when there is none.
        if(place.status != "OK") throw IllegalArgumentException(place.error?.visible ?: "Unknown")
        else place
    }

}
