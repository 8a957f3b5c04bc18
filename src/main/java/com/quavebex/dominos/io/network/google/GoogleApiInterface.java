/*
 * Declares two Retrofit GET calls to the geocoding endpoint, one looked up by a coordinates string
 * and one by address text; each call returns a Deferred response to await.
 */
package com.quavebex.dominos.io.network.google;

import com.quavebex.dominos.io.models.google.GoogleResponse;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleApiInterface {

    @GET("maps/api/geocode/json")
    Deferred<GoogleResponse> placeFromLatLngAsync(
            @Query("latlng") String latlng,
            @Query("key") String key,
            @Query("language") String language
    );

    @GET("maps/api/geocode/json")
    Deferred<GoogleResponse> placeFromAddressAsync(
            @Query("address") String address,
            @Query("key") String key,
            @Query("language") String language
    );
}
