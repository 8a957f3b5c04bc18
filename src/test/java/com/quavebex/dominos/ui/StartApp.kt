package com.quavebex.dominos.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.Backend
import org.junit.After
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File

/**
 * The start command (README): starts the app from its launcher against the backend stand-in and
 * writes the screen shown after the splash to target/start-screen.png, its visible texts to
 * target/start-screen.txt.
 */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun start() {
        val main = AppHost.afterSplash(AppHost.launch())
        AppHost.waitUntil { AppHost.screen(main)?.view != null }
        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/start-screen.txt").writeText(AppHost.visibleTexts(root).joinToString("\n") + "\n")
    }
}
