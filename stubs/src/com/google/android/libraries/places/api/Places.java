// Stand-in for com.google.android.libraries.places.api.Places of the places SDK (not served by a registry here). A
// small working replacement: its client answers from the places listed in stubs/data/places.json (on the class path
// as stubs/data/places.json). A prediction is every place of the asked country whose name or address contains the
// typed text; fetching one gives its name, address and coordinates.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {

    static final String DATA = "stubs/data/places.json";

    private static boolean initialized;

    private Places() {
    }

    /**
     * The API key is ignored here.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new DataPlacesClient(load());
    }

    private static JSONArray load() {
        try (InputStream in = Places.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException(DATA + " is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA, e);
        }
    }

    private static final class DataPlacesClient implements PlacesClient {

        private final JSONArray places;

        DataPlacesClient(JSONArray places) {
            this.places = places;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            if (!query.isEmpty()) {
                for (int i = 0; i < places.length(); i++) {
                    JSONObject place = places.optJSONObject(i);
                    String name = place.optString("name");
                    String address = place.optString("address");
                    // Only the first listed country is checked, whereas the real request filters
                    // on every country given.
                    boolean inCountry = request.getCountries().isEmpty()
                            || request.getCountries().get(0).equalsIgnoreCase(place.optString("country"));
                    if (inCountry && (name.toLowerCase(Locale.ROOT).contains(query)
                            || address.toLowerCase(Locale.ROOT).contains(query))) {
                        predictions.add(AutocompletePrediction.builder(place.optString("id"))
                                .setFullText(address.startsWith(name) ? address : name + ", " + address)
                                .build());
                    }
                }
            }
            // The task is already complete when returned, whereas the real client answers
            // asynchronously.
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                if (place.optString("id").equals(request.getPlaceId())) {
                    // All four values are filled whatever fields the request names, whereas the
                    // real client returns only the requested fields.
                    return Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder()
                            .setId(place.optString("id"))
                            .setName(place.optString("name"))
                            .setAddress(place.optString("address"))
                            .setLatLng(new LatLng(place.optDouble("lat"), place.optDouble("lng")))
                            .build()));
                }
            }
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
        }
    }
}
