/*
 * Card repository for CoroutineRepoLiveData. Its fetchData casts the argument and hands it to
 * loadCards, which always throws.
 */
package com.quavebex.dominos.io.repositories.adyen.cards

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class AdyenCardsRepo(private val apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    /**
     * An argument of another non-null type fails this cast with ClassCastException before
     * loadCards runs.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any = loadCards(context, args as AdyenCardsArgsBase?)

    // No argument type is handled, so every request is rejected.
    protected suspend fun loadCards(context: Context, args: AdyenCardsArgsBase?): Any = coroutineScope {
        // The exception is thrown inside coroutineScope, so it propagates out of fetchData to the
        // caller.
        throw IllegalArgumentException("Illegal argument for AdyenCardsRepo")
    }

}
