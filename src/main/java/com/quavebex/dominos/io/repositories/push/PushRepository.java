/*
 * Registers a device from a DeviceRequest asynchronously, returning an untyped Deferred.
 */
package com.quavebex.dominos.io.repositories.push;

import com.quavebex.dominos.io.models.notification.DeviceRequest;

import kotlinx.coroutines.Deferred;

public interface PushRepository {
    Deferred registerDevice(DeviceRequest request);
}
