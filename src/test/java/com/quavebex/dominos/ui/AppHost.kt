package com.quavebex.dominos.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.prefs.SessionPrefs
import app.binding.MainLayoutBinding
import backend.Backend
import cookies.CookieJarImpl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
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
        forgetSnackbars()
    }

    /**
     * Material's SnackbarManager is a singleton that Robolectric does not reset between tests. With the last test's
     * snackbar still current, the next one waits for that snackbar's dismissal, and being held only weakly meanwhile,
     * it may be collected and never show. A new app starts with none, as in a new process.
     */
    private fun forgetSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (name in listOf("currentSnackbar", "nextSnackbar"))
            manager.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(manager, null)
    }

    /**
     * Stops [backend] once no request has reached it for 300 ms while the app ran on (3 s at most), so no answer
     * still on its way lands in the next test, whose app has another dependency graph.
     */
    fun stop(backend: Backend) {
        val end = System.currentTimeMillis() + 3_000
        var count = -1
        var quietSince = 0L
        while (System.currentTimeMillis() < end) {
            if (backend.requestCount != count) {
                count = backend.requestCount
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > 300) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        backend.stop()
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

    /**
     * Runs the main looper a frame (16 ms of app time) at a time until [done] holds, so posted layouts and delayed
     * work run as time passes on a device (backend answers arrive on other threads); fails after 20 s.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there within 20 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    /**
     * Signs [email] in through the app's own cookie jar, leaving the app as its sign-in screen does; returns a client
     * that shares the app's session.
     */
    fun signIn(backend: Backend, email: String = "test@example.com", password: String = "Passw0rd!"): OkHttpClient {
        val prefs = SessionPrefs(RuntimeEnvironment.getApplication()) // starts the application, and Koin with it
        val client = OkHttpClient.Builder().cookieJar(GlobalContext.get().get<CookieJarImpl>()).build()
        val request = Request.Builder().url(backend.url + "api/customer/login")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { check(it.body!!.string().contains("\"isSuccess\":true")) }
        prefs.setLogin("1")
        return client
    }

    /** The main screen's busy overlay is showing (a load of the screen is still under way). */
    fun busy(main: FragmentActivity): Boolean {
        val root = main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        return (root.getTag(R.id.dataBinding) as MainLayoutBinding).navigationBinding.rootLayout.visibility == View.VISIBLE
    }

    /** Recreates [activity] as a rotation does and returns the new one, settled. */
    fun recreate(activity: FragmentActivity): FragmentActivity {
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).toSet() }
        val before = resumed()
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (resumed() - before).single() as FragmentActivity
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
