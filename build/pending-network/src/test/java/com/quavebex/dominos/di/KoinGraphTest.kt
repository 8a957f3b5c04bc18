package com.quavebex.dominos.di

import androidx.lifecycle.ViewModel
import com.quavebex.dominos.ui.application.DominosApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

class GraphTestApplication : DominosApplication()

/** The graph DominosApplication starts builds every view model it registers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = GraphTestApplication::class)
class KoinGraphTest {
    @Test
    fun theStartedGraphResolvesEveryViewModel() {
        val koin = GlobalContext.get()
        val viewModels = koin.scopeRegistry.rootScope._scopeDefinition.definitions
            .map { it.primaryType }.filter { ViewModel::class.java.isAssignableFrom(it.java) }
        assertTrue(viewModels.size >= 48)
        @Suppress("UNCHECKED_CAST")
        viewModels.forEach { koin.get(it as KClass<Any>, null, null) }
    }
}
