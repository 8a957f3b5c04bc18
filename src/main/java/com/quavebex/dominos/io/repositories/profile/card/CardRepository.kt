/*
 * Runs card payment operations against the API interface: delete, add, load saved cards or
 * generate a Braintree token, chosen by the CardArgs subtype. fetchData casts its untyped argument
 * and delegates to fetchCardOperation. That method awaits the chosen call and returns the response
 * only on success. Otherwise it throws with the response's visible error text, or "Unknown".
 */
package com.quavebex.dominos.io.repositories.profile.card

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import app.misc.FeatureFlags.ToggleFlags
import kotlinx.coroutines.coroutineScope

class CardRepository(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    override suspend fun fetchData(context: Context, args: Any?): Any? = fetchCardOperation(context, args as CardArgs)

    protected suspend fun fetchCardOperation(context: Context, args: CardArgs): Any = coroutineScope {

        // The add, load and token calls take a flag string: "false" when ToggleFlags is enabled,
        // "0" otherwise.
        val result = when (args) {
            is DeleteCardArgs -> apiRepository.deleteProfilePayPaymentMethodAsync(args.request).await()

            is AddCardArgs -> apiRepository.addEveryPayPaymentMethodsAsync(
                if (ToggleFlags.isEnabled()) "false" else "0",
                args.request
            ).await()

            is EveryPayCardsLoadRequest -> {
                // Loading also succeeds when a manual or automatic login is required
                val res = apiRepository.getEveryPayPaymentMethodsAsync(
                    if (ToggleFlags.isEnabled()) "false" else "0"
                ).await()

                if (res.needsManualLogin || res.needsAutoLogin || res.isSuccess) {
                    // Returning here skips the shared success check below. A response that failed
                    // but needs a manual or automatic login is therefore handed back rather than
                    // thrown.
                    return@coroutineScope res
                } else {
                    throw IllegalArgumentException(res.error?.visible ?: "Unknown")
                }
            }

            is GenerateBraintreeTokenArgs ->
                apiRepository.generateBraintreeTokenAsync(if(ToggleFlags.isEnabled()) "false" else "0").await()
        }

        if (result.isSuccess) {
            result
        } else {
            throw IllegalArgumentException(result.error?.visible ?: "Unknown")
        }
    }
}
