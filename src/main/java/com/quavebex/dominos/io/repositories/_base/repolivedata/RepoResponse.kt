package com.quavebex.dominos.io.repositories._base.repolivedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import resource.Resource

/**
 * The network state is exposed read-only, while data stays mutable.
 */
data class RepoResponse(
        val data: MutableLiveData<Any?>,
        val networkState: LiveData<Resource<Any?>>,
        val retry: () -> Unit,
        val viewModelCleared: () -> Unit
)
