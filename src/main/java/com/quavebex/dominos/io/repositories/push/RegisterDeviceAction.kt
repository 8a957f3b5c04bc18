/*
 * Push request that carries the DeviceRequest which RegisterDeviceRepository sends to the
 * registration API.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.models.notification.DeviceRequest

open class RegisterDeviceAction(registerDeviceRequest: DeviceRequest) : PushRequestBase() {
    val request = registerDeviceRequest
}
