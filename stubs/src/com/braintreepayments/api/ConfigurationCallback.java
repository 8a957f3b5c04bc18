// Stand-in for com.braintreepayments.api.ConfigurationCallback.
package com.braintreepayments.api;

public interface ConfigurationCallback {
    void onResult(Configuration configuration, Exception error);
}
