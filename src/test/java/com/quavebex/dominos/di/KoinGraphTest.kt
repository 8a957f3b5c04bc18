package com.quavebex.dominos.di

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.koin.core.annotation.KoinInternal
import kotlin.reflect.KClass

/** The graph DominosApplication starts builds every view model it registers. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {
    @OptIn(KoinInternal::class)
    @Test
    fun theStartedGraphResolvesEveryViewModel() {
        RuntimeEnvironment.getApplication() // starts the application the manifest names, and Koin with it
        val koin = GlobalContext.get()
        val viewModels = koin.scopeRegistry.rootScope._scopeDefinition.definitions
            .map { it.primaryType }.filter { ViewModel::class.java.isAssignableFrom(it.java) }
        assertTrue(viewModels.size >= 48)
        @Suppress("UNCHECKED_CAST")
        viewModels.forEach { koin.get(it as KClass<Any>, null, null) }
    }
}
