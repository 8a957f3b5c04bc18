// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest of the places SDK (not
// served by a registry here).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.Collections;
import java.util.List;

/**
 * Built requests drop the session token; setCountry yields a one-item country list, or an empty
 * one when unset, unlike the Places SDK, whose request also returns its token.
 */
public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final List<String> countries;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = builder.country == null ? Collections.<String>emptyList() : Collections.singletonList(builder.country);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static final class Builder {
        private String query;
        private String country;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
