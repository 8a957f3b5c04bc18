// Stand-in for com.google.android.libraries.places.api.net.PlacesClient of the places SDK (not served by a registry
// here). Places.createClient returns the working replacement.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
