// Stand-in for com.braintreepayments.api.Configuration (the merchant configuration;
// the app reads none of its fields).
package com.braintreepayments.api;

public class Configuration {

    Configuration() {
    }
}
