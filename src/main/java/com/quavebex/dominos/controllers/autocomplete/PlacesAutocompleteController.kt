/*
 * Wraps the Google Places SDK so callers can type a query, get autocomplete predictions, then turn
 * one chosen prediction into an app Address. initialize must run first, because every request goes
 * through the nullable placesClient and does nothing until it is set. Both kinds of request share
 * one session token created with the controller. Results arrive asynchronously on two
 * PublishSubjects, predictions on predictionsSubject and filled addresses on addressSubject, so
 * subscribers must attach before a request completes to see its value.
 */
package com.quavebex.dominos.controllers.autocomplete

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.quavebex.dominos.io.models.autoComplete.Address
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import logging.DebugLog

class PlacesAutocompleteController {
    fun initialize(context: Context) {
        // Places.initialize is skipped when the SDK is already initialized, so a repeated call
        // only creates a fresh client.
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.google_api_key))
        }
        placesClient = Places.createClient(context)
    }

    fun findPredictions(query: String, country: String) {
        val token = sessionToken
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry(country.lowercase(Locale.getDefault()))
            .setSessionToken(token)
            .setQuery(query)
            .build()

        // Each request gets its own FindPredictionsCallback, and a failed request only reaches
        // logPlaceError, so nothing is emitted on predictionsSubject.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener(FindPredictionsCallback()::dispatchPredictionResult)
            ?.addOnFailureListener(::logPlaceError)
    }

    val predictionsSubject: PublishSubject<List<AutocompletePrediction>> = PublishSubject.create()

    val addressSubject: PublishSubject<Address> = PublishSubject.create()

    /**
     * One Address instance is reused for every fetch, so an Address received earlier from
     * addressSubject is cleared and overwritten by the next fetch.
     */
    private var address: Address = Address()

    /**
     * Created once per controller, so every prediction query and place fetch from this instance
     * belongs to the same autocomplete session.
     */
    private val sessionToken = AutocompleteSessionToken.newInstance()

    fun fetchPlaceDetails(placeId: String, placeName: String) {
        // Asks only for ID, address, name, address components and coordinates, which are the
        // fields the fetched Place carries into setAddressFromPlace.
        placesClient?.fetchPlace(
            FetchPlaceRequest.builder(
                placeId, listOf(
                    Place.Field.ID,
                    Place.Field.ADDRESS,
                    Place.Field.NAME,
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.LAT_LNG
                )
            )
                .setSessionToken(sessionToken)
                .build()
        )
            ?.addOnSuccessListener(FetchPlaceCallback(placeName)::dispatchFetchResult)
    }

    private fun logPlaceError(exception: Exception) {
        // ApiException failures are logged with their status code, and the other branches log
        // nothing.
        if (exception is ApiException) {
            DebugLog.log("Place not found: ${exception.statusCode}")
        } else if (exception is ResolvableApiException) {
        }
    }

    private inner class FindPredictionsCallback {

        fun dispatchPredictionResult(response: FindAutocompletePredictionsResponse) {
            onPredictionsFound(response)
        }

        private fun onPredictionsFound(response: FindAutocompletePredictionsResponse) {
            predictionsSubject.onNext(response.autocompletePredictions)
        }
    }

    /**
     * Keeps the place name the caller chose so it can replace the address text once the fetch
     * returns.
     */
    private inner class FetchPlaceCallback(private val placeName: String) {

        fun dispatchFetchResult(response: FetchPlaceResponse) {
            onPlaceFetched(response)
        }

        private fun onPlaceFetched(response: FetchPlaceResponse) {
            // Clearing first stops fields of the previous place from surviving when the new
            // response lacks them, and fulladdress is set last so placeName replaces whatever
            // setAddressFromPlace stored there.
            address.clearAddress()
            address.setAddressFromPlace(response)
            address.fulladdress = placeName
            addressSubject.onNext(address)
        }
    }

    private var placesClient: PlacesClient? = null
    /**
     * Maps two-letter uppercase country codes to the southwest and northeast corners of a
     * rectangle around that country, so a lookup with any other code, or a lowercase one, returns
     * null.
     */
    val countryBounds = mapOf(
        "AT" to LatLngBounds(LatLng(46.4318173285, 9.47996951665), LatLng(49.0390742051, 16.9796667823)),

        "CZ" to LatLngBounds(LatLng(48.5553052842, 12.2401111182), LatLng(51.1172677679, 18.8531441586)),

        "PT" to LatLngBounds(LatLng(36.838268541, -9.52657060387), LatLng(42.280468655, -6.3890876937)),

        "GR" to LatLngBounds(LatLng(33.949995, 18.244538), LatLng(43.508784, 28.369005)),

        "RO" to LatLngBounds(LatLng(43.06698, 22.243842), LatLng(49.010553, 28.086412)),

        "MT" to LatLngBounds(LatLng(35.632831, 14.089499), LatLng(36.144121, 14.657626)),

        "CY" to LatLngBounds(LatLng(34.466379, 32.173085), LatLng(35.991201, 34.860919)),

        "BG" to LatLngBounds(LatLng(41.018516, 22.340458), LatLng(44.634180, 28.228431)),

        "MK" to LatLngBounds(LatLng(40.872354, 20.807495), LatLng(42.488589, 22.311019)),
    )
}
