package com.quavebex.dominos.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import dominos.main.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the backend stand-in and the app as a user starts it: from the launcher the manifest names,
 * through the application the manifest names. Test classes that use it run with
 * `@LazyApplication(LazyLoad.ON)`, so the application starts only after [startBackend].
 */
object AppHost {

    /** Starts the backend and points the app's base URLs at it; call before anything touches the app. */
    fun startBackend(): Backend = Backend.start().also {
        System.setProperty("app.api.url", it.url)
        System.setProperty("app.maps.url", it.url)
    }

    /** Starts the application and the activity the manifest names as the launcher. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Lets the splash's timer run out and starts the screen it opens. */
    fun afterSplash(splash: Activity): FragmentActivity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return start(shadowOf(splash).nextStartedActivity!!) as FragmentActivity
    }

    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Runs the main looper until [done] holds (backend answers arrive on other threads); fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The screen shown in the main activity's content area. */
    fun screen(main: FragmentActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.navContainer)

    /** The texts a user sees under [view], in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
