/*
 * Implements PushRepository by returning the API's deferred device registration call without
 * awaiting it. The caller chooses when to await and how to handle a failed response.
 */
package com.quavebex.dominos.io.repositories.push

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.io.network.ApiInterface
import kotlinx.coroutines.Deferred

class RegisterDeviceDataSource(apiInterface: ApiInterface) : PushRepository {

    private val api = apiInterface

    override fun registerDevice(registerDeviceRequest: DeviceRequest): Deferred<BaseResponse> {
        return api.registerDeviceAsync(registerDeviceRequest)
    }
}
