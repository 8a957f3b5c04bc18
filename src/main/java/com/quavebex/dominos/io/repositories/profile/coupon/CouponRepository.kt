/*
 * Loads coupons from the API and caches them in UserController. fetchData casts the action to
 * CouponAction and fetchCoupons awaits the coupon call. Where no login is needed, a successful
 * response updates the stored coupons and flag, and a failed one throws.
 */
package com.quavebex.dominos.io.repositories.profile.coupon

import android.content.Context

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

import user.UserController

class CouponRepository(
    private val apiRepository: ApiInterface,
    private val userController: UserController
) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, action: Any?): Any {
        return fetchCoupons(context, action as CouponAction)
    }

    protected suspend fun fetchCoupons(
        context: Context,
        action: CouponAction
    ): Any {
        return coroutineScope {
            when (action) {
                is CouponListAction -> {
                    val call =
                        apiRepository.getCouponsAsync()
                    val response = call.await()

                    // A response asking for manual or automatic login skips both caching and the
                    // error check and is returned as is, leaving login to the caller.
                    if (!response.needsManualLogin && !response.needsAutoLogin) {
                        if (response.isSuccess) {
                            userController.setCoupons(response.coupons)
                            // A null or empty coupon list sets the flag to false; a list of one
                            // coupon sets it to true.
                            userController.setHasCoupons(!(response.coupons.isNullOrEmpty()))
                        } else {
                            throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                        }
                    }

                    response
                }
            }
        }
    }
}
