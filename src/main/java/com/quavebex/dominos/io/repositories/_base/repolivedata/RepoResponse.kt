package com.quavebex.dominos.io.repositories._base.repolivedata

import androidx.lifecycle.LiveData

/**
 * Both are exposed read-only and star-projected, so screens observe them with typed observers.
 */
data class RepoResponse(
        val data: LiveData<*>,
        val networkState: LiveData<*>,
        val retry: () -> Unit,
        val viewModelCleared: () -> Unit
)
