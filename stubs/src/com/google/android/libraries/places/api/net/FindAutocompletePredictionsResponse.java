// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse of the places SDK (not
// served by a registry here).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {

    private final List<AutocompletePrediction> autocompletePredictions;

    private FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    public static FindAutocompletePredictionsResponse newInstance(List<AutocompletePrediction> autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(autocompletePredictions);
    }

    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
