/*
 * Repository that maps each AuthAction subtype to one sign-in, sign-up, password, consent or
 * verification API call, awaits the response and returns it through fetchData. Every branch uses
 * apply, so the response object itself is what comes back. The inner when only decides whether to
 * throw IllegalArgumentException, carrying the error's visible text or "Unknown". On success it
 * may also copy request data onto the response.
 */
package com.quavebex.dominos.io.repositories.main

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class AuthRepository(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {
    override suspend fun fetchData(context: Context, args: Any?): Any? {
        return runRequest(context, args as AuthAction)
    }

    protected suspend fun runRequest(context: Context, args: AuthAction): Any? {
        return coroutineScope {
            // Unlike the loyalty dispatch, this when has an else, so an AuthAction subtype with no
            // branch still compiles and only fails at run time.
            when (args) {
                is SocialSignInArgs -> {
                    apiRepository.socialSignInAsync(args.path, args.body).await().apply {
                        when {
                            // Only success passes here, so a response flagged containsError still
                            // throws; the provider path and the body token are stored on the
                            // response for the caller.
                            isSuccess -> {
                                type = args.path
                                token = args.body.token
                            }
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is SocialSignUpArgs -> {
                    apiRepository.socialSignUpAsync(args.path, args.body).await().apply {
                        when {
                            // containsError is tested before isSuccess, so an error-carrying
                            // response is returned as is, without type set, instead of being
                            // thrown.
                            containsError -> this
                            isSuccess -> {
                                type = args.path
                            }
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is SignInArgs -> {
                    apiRepository.signInAsync(args.body).await().apply {
                        when {
                            // A sign-in that needs verification is returned just like a success,
                            // so the caller must check needVerification itself.
                            isSuccess || needVerification -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is SignUpArgs -> {
                    apiRepository.signUpAsync(args.body).await().apply {
                        when {
                            isSuccess -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is ForgotPasswordArgs -> {
                    apiRepository.forgotPasswordAsync(args.forgotPasswordRequest).await().apply {
                        when {
                            isSuccess -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is AutoSignInRequest2 -> {
                    apiRepository.autoSignInAsync().await().apply {
                        when {
                            // Calls the same endpoint as AutoSignInRequest but attaches nothing; a
                            // manual-login response is returned rather than thrown.
                            isSuccess || needsManualLogin -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is ValidateAuthArgs -> {
                    apiRepository.validateAuthAsync(args.validateAuthRequest).await().apply {
                        when {
                            // Checked first, so when needsManualLogin is set the response carries
                            // no validateFunction, even if isSuccess is also true.
                            needsManualLogin -> this
                            isSuccess -> {
                                validateFunction = args.validateFunction
                            }
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is AutoSignInRequest -> {
                    apiRepository.autoSignInAsync().await().apply {
                        when {
                            // Same order as ValidateAuthArgs: args.function, by default a no-op
                            // lambda, is attached only to a success that does not need manual
                            // login.
                            needsManualLogin -> this
                            isSuccess -> {
                                function = args.function
                            }
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is PathArgs -> {
                    // args.case is passed as the consent call's only argument.
                    apiRepository.getConsentAsync(args.case).await().apply {
                        when {
                            isSuccess -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                is VerifyArgs -> {
                    apiRepository.resendVerificationAsync(args.body).await().apply {
                        when {
                            isSuccess -> this
                            else -> throw IllegalArgumentException(error?.visible?.toString() ?: "Unknown")
                        }
                    }
                }
                else -> throw IllegalArgumentException("Illegal argument for AuthArgs")
            }
        }
    }
}
