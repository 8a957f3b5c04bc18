package com.quavebex.dominos.io.repositories._base.repolivedata

import androidx.lifecycle.LiveData

/**
 * Both are exposed read-only. Their element type is Nothing so that screens observe them with
 * typed observers (an observer of star-projected live data does not type-check in Kotlin).
 */
data class RepoResponse(
        val data: LiveData<Nothing>,
        val networkState: LiveData<Nothing>,
        val retry: () -> Unit,
        val viewModelCleared: () -> Unit
)
