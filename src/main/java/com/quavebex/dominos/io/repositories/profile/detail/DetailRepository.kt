/*
 * Executes profile detail actions through the API for the coroutine repository base class.
 * fetchData casts the action to DetailAction, and executeAction picks the request by action type
 * and awaits it. It then returns the response, stores fetched detail in UserController, or throws
 * IllegalArgumentException with the best visible error text.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import android.content.Context

import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData

import kotlinx.coroutines.coroutineScope

import user.UserController

/**
 * DetailRepository
 *
 * description: Repository for call api to fetch, update or delete profile detail.
 */

class DetailRepository(
    private val apiRepository: ApiInterface,
    private val userController: UserController
) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, action: Any?): Any {
        // A null action, or one of another type, throws on this cast before any request is sent.
        return executeAction(context, action as DetailAction)
    }

    protected suspend fun executeAction(
        context: Context,
        action: DetailAction
    ): Any {
        return coroutineScope {
            when (action) {
                is DeleteProfileAction -> {
                    val call = apiRepository.getProfileDetailAsync()
                    val response = call.await()

                    // Manual login is checked first, so such a response is returned even when
                    // showError is also set.
                    if (response.needsManualLogin) {
                        response
                    } else if (response.showError) {
                        // Prefers the response's own visible text, then the nested error's, then
                        // "Unknown".
                        throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                    } else {
                        when {
                            // Auto login comes before isSuccess, so a response needing it is
                            // returned without being stored in UserController.
                            response.needsAutoLogin -> {
                                response
                            }
                            response.isSuccess -> {
                                userController.setProfileDetail(response)
                                response
                            }
                            else -> {
                                throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                            }
                        }
                    }
                }
                is DetailUpdateAction -> {
                    val call = apiRepository.profileDetailUpdateAsync(action.profileDetailUpdateRequest)
                    val response = call.await()

                    when {
                        response.isSuccess -> response
                        // A response with showError is returned rather than thrown, so the caller
                        // must inspect it for the error.
                        response.showError -> response
                        else -> throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                    }
                }
                is DetailDeleteAction -> {
                    val call = apiRepository.deleteProfileAsync()
                    val response = call.await()

                    when {
                        // showError is tested before isSuccess, so a response with both set still
                        // throws.
                        response.showError -> {
                            throw IllegalArgumentException(response.visible ?: response.error?.visible ?: "Unknown")
                        }
                        response.isSuccess -> {
                            response
                        }
                        else -> {
                            throw IllegalArgumentException(response.error?.visible ?: "Unknown")
                        }
                    }
                }
            }
        }
    }
}
