/*
 * Keeps a load's result and its loading, success or error state in two live data streams, exposed
 * through one response. Subclasses report through the post methods, and an error stores a retry
 * that reruns load with the same arguments.
 */
package com.quavebex.dominos.io.repositories._base.repolivedata

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resource.Resource

abstract class RepoLiveData {

    private val data = MutableLiveData<Any?>()
    private val networkState = MutableLiveData<Resource<Any?>>()

    val response: RepoResponse by lazy {
        // The casts change only the declared element type, and the response's callbacks call back
        // into this object.
        @Suppress("UNCHECKED_CAST")
        RepoResponse(data as LiveData<Nothing>, networkState as LiveData<Nothing>, ::runPendingRetry, ::onViewModelCleared)
    }

    private var pendingRetry: (() -> Unit)? = null

    // Clears the stored retry before running it, so it is used at most once.
    private fun runPendingRetry() {
        val retry = pendingRetry
        pendingRetry = null
        retry?.invoke()
    }

    protected abstract fun onViewModelCleared()

    abstract fun load(context: Context, params: Any?)


    protected open fun postNetworkState(params: Any?) {
        networkState.postValue(Resource.loading(params))
    }

    protected open fun postResult(result: Any?, params: Any?) {
        pendingRetry = null

        // A null result keeps the last posted data, yet the state still reports success.
        if (result != null) {
            data.postValue(result)
        }
        networkState.postValue(Resource.success(result, params))
    }

    protected open fun postError(context: Context, throwable: Throwable?, params: Any?) {
        pendingRetry = { load(context, params) }
        networkState.postValue(Resource.error(throwable, params))
    }
}
