/*
 * Runs each load as a coroutine on the IO dispatcher: it posts a loading state on the main thread,
 * awaits fetchData, then posts its result or the thrown error back on the main thread. Clearing
 * the view model cancels the shared job, and with it every load still running.
 */
package com.quavebex.dominos.io.repositories._base.repolivedata.coroutine

import android.content.Context
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineRepoLiveData: RepoLiveData(), CoroutineScope {

    /**
     * A supervisor job keeps one failed child from cancelling the others started on this scope.
     */
    private val job = SupervisorJob()
    private val scope = job + Dispatchers.IO

    override val coroutineContext: CoroutineContext = scope

    override fun onViewModelCleared() {
        job.cancel()
    }

    protected abstract suspend fun fetchData(context: Context, params: Any?): Any?

    override fun load(context: Context, params: Any?) {
        launch {
            withContext(Dispatchers.Main) {
                postNetworkState(params)
            }
            try {
                val result = fetchData(context, params)
                withContext(Dispatchers.Main) {
                    postResult(result, params)
                }
            } catch (throwable: Throwable) {
                withContext(Dispatchers.Main) {
                    postError(context, throwable, params)
                }
            }
        }
    }
}
