package com.quavebex.dominos.ui

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.prefs.SessionPrefs
import backend.Backend
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cookies.CookieJarImpl
import dominos.main.R
import notifications.NotificationChannelHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/** Tracking an order, push notifications and device registration, keeping the session. */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class TrackerJobsTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
        // noon at the stores, so a carry-out order can be placed now
        backend.setClock(Clock.fixed(Instant.parse("2026-06-01T09:00:00Z"), ZoneOffset.UTC))
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun trackerFollowsTheOrderAndStopsPollingWhenTheScreenStops() {
        placeOrder(AppHost.signIn(backend, EMAIL))
        // The controller is kept, not just the activity, because the second half of the test
        // drives the lifecycle through it.
        val controller = openTracker()
        val main = controller.get()
        AppHost.waitUntil { "Order received" in texts(main) }
        // the order's line, in the list of what was ordered
        AppHost.waitUntil { "Margherita" in texts(main) }

        // Only the backend's clock moves; the 30 seconds of main-looper time that follow let any
        // delayed work the tracker posted within that span run and fetch the new state.
        backend.advance(Duration.ofMinutes(9))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.waitUntil { "In the oven" in texts(main) }

        // Pause then stop, the order an activity goes through when it leaves the screen; the
        // status count is read only after both.
        controller.pause().stop()
        val polled = backend.requestCount(ORDER_STATUS)
        // Ninety seconds of looper time is three times the 30 seconds that were enough above, so
        // any poll still scheduled would have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        // Real time, so a request already sent from a background thread can reach the backend
        // before the count is compared.
        Thread.sleep(500)
        assertEquals(polled, backend.requestCount(ORDER_STATUS))

        // back on screen, it polls again
        controller.start().resume()
        // Ten more minutes on the backend's clock on top of the nine above, so the order has moved
        // on while the screen was stopped.
        backend.advance(Duration.ofMinutes(10))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.waitUntil { "Ready for pick-up" in texts(main) }
    }

    @Test
    fun pushTokenRegistersTheDeviceAndAMessageShowsANotificationThatOpensMain() {
        AppHost.signIn(backend, EMAIL)
        val main = AppHost.afterSplash(AppHost.launch())
        AppHost.waitUntil { AppHost.screen(main) != null }
        // The class is loaded by name and created through Robolectric so its onCreate runs;
        // asSubclass fails at once if the class is not a FirebaseMessagingService.
        val service = Robolectric.buildService(
            Class.forName("com.quavebex.dominos.push.DominosNotificationService").asSubclass(FirebaseMessagingService::class.java)
        ).create().get()

        // Registration reaches the backend off the calling thread, hence the wait on the backend's
        // device list.
        service.onNewToken("device-token-1")
        AppHost.waitUntil { "device-token-1" in backend.devices(EMAIL) }

        // The message text carries leading and trailing spaces, and the assertion below expects
        // them trimmed in the notification.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.example").addData("_msg", "  Your order is on its way ")
            .addData("title", "Order update").addData("action", "tracker").build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(4)
        assertEquals(NotificationChannelHelper(app).getChannelId(), notification.channelId)
        assertEquals("Order update", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your order is on its way", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The notification's PendingIntent is opened through its shadow to read which activity it
        // would start.
        assertEquals("com.quavebex.dominos.ui.main.activity.MainActivity",
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun expiredSessionSignsInAgainAndRepeatsTheRequestThenAManualLoginGoesHome() {
        placeOrder(AppHost.signIn(backend, EMAIL))
        val main = openTracker().get()
        AppHost.waitUntil { "Order received" in texts(main) }

        // The 30 seconds of looper time after each clock jump give the tracker a chance to poll,
        // and that poll meets the changed session.
        backend.advance(Duration.ofMinutes(61)) // the session has expired, the remember cookie has not
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.waitUntil { "Enjoy your meal" in texts(main) }
        // Counted on the backend: exactly one automatic sign-in call, not none and not repeated.
        assertEquals(1, backend.requestCount("api/customer/autologin"))
        assertTrue(SessionPrefs(app).isLoggedIn)

        backend.advance(Duration.ofDays(31)) // the remember cookie has expired too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // Once automatic sign-in can no longer succeed, the screen must go back to home, and the
        // next line checks that the stored session flag was cleared.
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "HomeFragment" }
        assertFalse(SessionPrefs(app).isLoggedIn)
    }

    /** Places a carry-out order at the first store for the signed-in account. */
    private fun placeOrder(client: OkHttpClient) {
        // Asks for the store's carry-out times first, then checks out a basket that names one
        // product by id, with its quantity given as the string "1".
        call(client, "api/store/101/times/carryout", null)
        call(client, "api/store/basket/checkout", """{"basketProducts":[{"id":"s11","quantity":"1"}]}""")
    }

    /**
     * Sends a GET when json is null and a JSON POST otherwise. check fails with the path as its
     * message unless the raw body contains the success flag, and use closes the response either
     * way. The match is on exact text, so a space after the colon would fail it.
     */
    private fun call(client: OkHttpClient, path: String, json: String?) {
        val request = Request.Builder().url(backend.url + path)
            .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
        client.newCall(request).execute().use { check(it.body!!.string().contains("\"isSuccess\":true")) { path } }
    }

    /** Starts the app (keeping the main activity's controller, to stop it) and opens the tracker from the drawer. */
    private fun openTracker(): ActivityController<out FragmentActivity> {
        val splash = AppHost.launch()
        // Three seconds of looper time for the splash to move on; Robolectric only records the
        // main activity's start and does not perform it, hence building it by hand below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = shadowOf(splash).nextStartedActivity!!
        // Built from the recorded intent's class name, so the activity the splash really targets
        // is used; setup() takes it through create, start and resume.
        val controller = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent
        ).setup()
        val main = controller.get()
        AppHost.waitUntil { AppHost.screen(main) != null }
        // Taps the drawer's tracker entry; !! fails if the main activity has no view with that id.
        main.findViewById<View>(R.id.orderTrackerButton)!!.performClick()
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "TrackerFragment" }
        return controller
    }

    private fun texts(main: FragmentActivity): List<String> =
        AppHost.screen(main)?.view?.let { AppHost.visibleTexts(it) } ?: emptyList()

    private companion object {
        const val EMAIL = "test@example.com"
        const val ORDER_STATUS = "api/customer/order/status"
    }
}
