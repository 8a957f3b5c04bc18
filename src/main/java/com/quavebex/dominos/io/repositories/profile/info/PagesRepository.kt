/*
 * Fetches pages through the API inside a coroutine-backed repository. fetchData casts its untyped
 * argument to ProfileInfoUtils, and fetchPages awaits the call only for a ProfileInfoRequest, then
 * returns the response or throws.
 */
package com.quavebex.dominos.io.repositories.profile.info

import android.content.Context
import com.quavebex.dominos.io.network.ApiInterface
import com.quavebex.dominos.io.repositories._base.repolivedata.coroutine.CoroutineRepoLiveData
import kotlinx.coroutines.coroutineScope

class PagesRepository(apiRepository: ApiInterface) : CoroutineRepoLiveData() {

    private val api: ApiInterface = apiRepository

    /**
     * A null or other-typed args makes this cast throw before any request is made.
     */
    override suspend fun fetchData(context: Context, args: Any?): Any = fetchPages(context, args as ProfileInfoUtils)

    protected suspend fun fetchPages(context: Context, args: ProfileInfoUtils): Any {
        return coroutineScope {
            when (args) {
                is ProfileInfoRequest -> {
                    val pagesResponse  = api.getPagesAsync().await()
                    // Responses asking for manual or automatic login are returned like successes.
                    // Any other failure throws with the error's visible text, or "Unknown" when
                    // there is none.
                    if (pagesResponse.needsManualLogin || pagesResponse.needsAutoLogin || pagesResponse.isSuccess) {
                        pagesResponse
                    } else throw IllegalArgumentException(pagesResponse.error?.visible ?: "Unknown")
                }
            }
        }
    }
}
