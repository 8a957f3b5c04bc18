/*
 * getDeviceRequest fills token, sets platform to "android" and returns the same instance, so it
 * can be chained straight after the constructor.
 */
package com.quavebex.dominos.io.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Registers this device's push token with the customer.
 */
class DeviceRequest {
    @Expose @SerializedName("token")
    var token: String? = null

    @Expose @SerializedName("platform")
    var platform: String? = null

    fun getDeviceRequest(token: String?): DeviceRequest {
        this.token = token
        platform = "android"
        return this
    }
}
