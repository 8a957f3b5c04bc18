/*
 * Drives the running app under Robolectric through store information, the info and legal pages,
 * the contact buttons, the language switch and the promo game. Each test gets a fresh backend,
 * started before it and stopped after it. Views and fragments are reached by the field and class
 * names the app's code uses: bound walks a chain of declared fields by reflection, find searches
 * the fragment tree by simple class name, and click taps a button through a fragment's or view
 * holder's binding. Every wait steps the main looper in short slices with real sleeps between
 * them, so backend answers from other threads can land, and fails after 10 seconds.
 */
package com.quavebex.dominos.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.ResourcesManager
import android.content.res.Configuration
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionPrefs
import backend.Backend
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import cookies.CookieJarImpl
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

/** Store info, info and legal pages, contact, language and the promo game, from the app's start. */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class InfoJobsTest {

    /**
     * Replaced before each test; the app signs in against this instance and the tests check its
     * request counts.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so the application is fetched on each use rather than when the test object is
     * built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    /**
     * Runs whether the test passed or failed, so no backend outlives its test.
     */
    @After
    fun stopBackend() = AppHost.stop(backend)

    /**
     * Location permission is granted before start so the stores map needs no prompt; on the info
     * page the field named backButton opens the stores screen.
     */
    @Test
    fun storeInfoShowsTheStoresOnTheMapAndAStoresOpeningHours() {
        AppHost.signIn(backend)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start()
        click(openProfileInfo(main), "backButton")

        waitUntil { find(main, "ProfileInfoStoresFragment")?.view != null }
        var map: GoogleMap? = null
        (find(main, "SupportMapFragment") as SupportMapFragment).getMapAsync { map = it }
        // The map's markers appear asynchronously, so the test waits for all three before picking
        // one by its title prefix; first throws if no title matches.
        waitUntil { (map?.markers?.size ?: 0) == 3 }
        map!!.clickInfoWindow(map!!.markers.first { it.title!!.startsWith("Syntagma") })

        // the app starts in Greek: "Delivery" and "Take away" headers over each store's hours
        waitUntil { dialogTexts(main).any { "Daily 12:00-23:30" in it } }
        // The two blocks come from one text view, joined by newlines with a blank line between
        // delivery and carry-out.
        val schedule = dialogTexts(main).first { "Daily 12:00-23:30" in it }
        assertEquals("Διανομή\nDaily 12:00-23:30\n\nΠαραλαβή\nDaily 11:00-23:45", schedule)
    }

    @Test
    fun infoPagesAllergensAndTheDrawersLegalPagesOpenTheirContent() {
        AppHost.signIn(backend)
        val main = start()
        val info = openProfileInfo(main)
        // Here productsRecycler holds the info page entries, and three rows are expected before
        // the first is tapped.
        val pages = bound(info, "binding", "productsRecycler") as RecyclerView
        waitUntil { pages.adapter?.itemCount == 3 }
        // Lets the recycler lay out its rows, so findViewHolderForAdapterPosition returns a holder
        // rather than null.
        idle()

        click(pages.findViewHolderForAdapterPosition(0)!!, "primaryButton")
        waitUntil { find(main, "WebDialogFragment")?.view != null }
        var dialog = find(main, "WebDialogFragment")!!
        assertEquals("About us", (bound(dialog, "binding", "headerTitle") as TextView).text.toString())
        // The about page is loaded as inline HTML, so its text is read from
        // lastLoadDataWithBaseURL; the allergens page below is loaded by URL instead.
        assertTrue(shadowOf(bound(dialog, "binding", "webview") as WebView).lastLoadDataWithBaseURL.data.contains("Fresh pizza"))
        click(dialog, "headerCancelButton")
        waitUntil { find(main, "WebDialogFragment") == null }

        click(info, "addButton")
        waitUntil { find(main, "WebDialogFragment")?.view != null }
        dialog = find(main, "WebDialogFragment")!!
        assertEquals("Allergens", (bound(dialog, "binding", "headerTitle") as TextView).text.toString())
        // The allergens address appears percent-encoded inside the loaded URL, so it is compared
        // after Uri.encode.
        assertTrue(shadowOf(bound(dialog, "binding", "webview") as WebView).lastLoadedUrl
            .contains(Uri.encode("https://www.foodorder.example/allergens")))
        (dialog as DialogFragment).dismiss()

        // the footer shows each legal page its flag turns on: data privacy and terms, no legal notice
        val footer = bound(main, "binding", "contentBinding", "legalOptions")
        // secondOption stays hidden while firstOption shows, and firstOption is the one that opens
        // the privacy page.
        assertEquals(View.GONE, (bound(footer, "secondOption") as View).visibility)
        assertEquals(View.VISIBLE, (bound(footer, "firstOption") as View).visibility)
        (bound(footer, "firstOption") as View).performClick()
        waitUntil { find(main, "WebBottomSheetFragment")?.view != null }
        val sheet = find(main, "WebBottomSheetFragment")!!
        // The sheet fills its web view only after it is shown, so the test waits for any loaded
        // data before checking its text.
        waitUntil { shadowOf(bound(sheet, "binding", "webView") as WebView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(bound(sheet, "binding", "webView") as WebView).lastLoadDataWithBaseURL.data.contains("Privacy policy"))
    }

    @Test
    fun contactButtonsOfTheDrawerAndOfStoreInfoStartTheirIntents() {
        AppHost.signIn(backend)
        val main = start()
        val drawer = bound(main, "binding", "contentBinding")
        (bound(drawer, "phoneButton") as View).performClick()
        // Each assertIntent takes the next started intent from the shadow's queue, so it checks
        // only what this click started.
        assertIntent(main, Intent.ACTION_DIAL, "tel:10000")
        idle(400) // the buttons ignore a second tap within 300 ms
        (bound(drawer, "facebookButton") as View).performClick()
        assertIntent(main, Intent.ACTION_VIEW, "https://www.facebook.com/ExampleBrand")

        val info = openProfileInfo(main)
        // the contact buttons follow the flags once the pages' answer is bound
        waitUntil { (bound(info, "binding", "productsRecycler") as RecyclerView).adapter?.itemCount == 3 }
        // Waiting until avatarImage is shown confirms that the phone flag has been applied before
        // the click.
        waitUntil { (bound(info, "binding", "avatarImage") as View).isShown }
        idle(400)
        click(info, "avatarImage")
        // The store info dials its own number, not the drawer's.
        assertIntent(main, Intent.ACTION_DIAL, "tel:15550")
        idle(400)
        click(info, "emailIcon")
        assertIntent(main, Intent.ACTION_VIEW, "https://posts.example.com/examplepizzeria")
        // chat is off in this market
        assertFalse((bound(info, "binding", "closeImage") as View).isShown)
    }

    @Test
    fun languageButtonsRecreateTheScreenInTheOtherLanguage() {
        // Set by the callback to the latest resumed activity, which exposes the recreated activity
        // after the switch.
        var resumed: Activity? = null
        val main = start()
        // Registered after start, so main's own resume is never recorded and the wait below only
        // ends on a new instance.
        app.registerActivityLifecycleCallbacks(object : LifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                resumed = activity
            }
        })
        waitUntil { AppHost.screen(main)?.view != null }
        // The app opens in Greek, so at least one visible text holds Greek letters.
        assertTrue(AppHost.visibleTexts(AppHost.screen(main)!!.requireView()).any(::greek))

        // On the start screen the field named menuButton switches the language, and the activity
        // is recreated as a new instance.
        click(AppHost.screen(main)!!, "menuButton")
        waitUntil { resumed != null && resumed !== main }
        val english = resumed as FragmentActivity
        waitUntil { AppHost.screen(english)?.view != null }
        val texts = AppHost.visibleTexts(AppHost.screen(english)!!.requireView())
        // The texts double as the failure message, so any Greek text left over shows in the
        // report; isNotEmpty keeps an empty screen from passing the none check.
        assertTrue(texts.toString(), texts.isNotEmpty() && texts.none(::greek))
    }

    @Test
    fun promoGameAsksForACodeAndAWrongCodeLandsOnALosingSpin() {
        AppHost.signIn(backend)
        val main = start()
        (bound(main, "binding", "contentBinding", "gameItem") as View).performClick()
        waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "GameFragment" && AppHost.screen(main)?.view != null }
        val game = AppHost.screen(main)!!

        click(game, "actionButton")
        waitUntil { "Εισάγετε τον κωδικό της απόδειξής σας" in AppHost.visibleTexts(main.window.decorView) }
        // The code prompt is on screen but no play request has been made, so asking for the code
        // calls nothing.
        assertEquals(0, backend.requestCount(GAME_PLAY))

        (bound(game, "binding", "inputEdit") as EditText).setText("123456")
        // Waits out the 300 ms tap throttle so the second actionButton tap is not ignored.
        idle(400)
        val dial = bound(game, "binding", "closeIcon") as View
        // The largest rotation seen, since the check is on how far the dial turned in any frame.
        var furthest = 0f
        // the dial's angle in every frame drawn: the host runs a whole spin's frames within one step of the looper
        dial.viewTreeObserver.addOnPreDrawListener { furthest = maxOf(furthest, dial.rotation); true }
        click(game, "actionButton")
        // A loop of its own rather than waitUntil, stepping 100 ms of looper time per turn so the
        // spin's frames run on the way.
        val end = System.currentTimeMillis() + 10_000
        while ("This code is not valid." !in AppHost.visibleTexts(main.window.decorView)) {
            check(System.currentTimeMillis() < end) { "no answer to the code within 10 s" }
            idle(100)
            Thread.sleep(20)
        }
        // Exactly one play request: the code is sent once, on the second tap.
        assertEquals(1, backend.requestCount(GAME_PLAY))
        // three turns end on the prize (1080°); a loss or an error ends one segment on (1104°)
        assertTrue("the dial stopped at $furthest°", furthest > 1090f)
    }

    /**
     * Starts the app. The host sets the application's resources to its own (English) configuration after the
     * application wrapped its base context in Greek; a device applies each context's own language on top of a
     * new configuration, as this pass does.
     */
    private fun start(): FragmentActivity {
        // A copy of the current configuration with seq cleared, applied to every resources object,
        // so each context reapplies its own language over the host's English.
        ResourcesManager.getInstance().applyConfigurationToResources(Configuration(app.resources.configuration).apply { seq = 0 }, null)
        // afterSplash takes the launched activity past the splash; the wait holds until a screen
        // fragment is attached.
        return AppHost.afterSplash(AppHost.launch()).also { main ->
            waitUntil { AppHost.screen(main) != null }
        }
    }

    /** Opens the profile from the drawer and its store information tab. */
    private fun openProfileInfo(main: FragmentActivity): Fragment {
        (bound(main, "binding", "contentBinding", "profileItem") as View).performClick()
        waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "ProfileTabsFragment" && AppHost.screen(main)?.view != null }
        // Lets the profile's tab layout settle before a tab is selected.
        idle()
        (bound(AppHost.screen(main)!!, "binding", "tabLayout") as TabLayout).getTabAt(5)!!.select()
        waitUntil { find(main, "ProfileInfoFragment")?.view != null }
        return find(main, "ProfileInfoFragment")!!
    }

    /** A view or binding the app's code names, reached from [owner] field by field. */
    private fun bound(owner: Any, vararg path: String): Any = path.fold(owner) { o, name ->
        generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .mapNotNull { c -> runCatching { c.getDeclaredField(name) }.getOrNull() }
            .first().apply { isAccessible = true }.get(o)!!
    }

    /**
     * Fragments and view holders keep their views behind a binding field, so the name is looked up
     * there; any other owner is searched directly. idle then runs what the click posted.
     */
    private fun click(owner: Any, name: String) {
        (bound(owner, *(if (owner is RecyclerView.ViewHolder || owner is Fragment) arrayOf("binding", name) else arrayOf(name))) as View)
            .performClick()
        idle()
    }

    /**
     * Depth-first search by simple class name that returns the first match or null. Only added
     * fragments have their child managers searched.
     */
    private fun find(main: FragmentActivity, name: String): Fragment? {
        fun search(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { f ->
            if (f.javaClass.simpleName == name) f else if (f.isAdded) search(f.childFragmentManager) else null
        }
        return search(main.supportFragmentManager)
    }

    /** The texts of the dialogs and sheets shown over the screen. */
    private fun dialogTexts(main: FragmentActivity): List<String> = main.supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        .flatMap { AppHost.visibleTexts(it) }

    /**
     * If no activity was started, the intent is null and both asserts fail on it.
     */
    private fun assertIntent(main: FragmentActivity, action: String, data: String) {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(action, intent?.action)
        assertEquals(data, intent?.data?.toString())
    }

    /** Runs the main looper, frames included, until [done] holds (backend answers arrive on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        // The 10-second limit is counted in real time, not in looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the app did not get there within 10 s" }
            // 20 ms of looper time runs posted work and frames; the 20 ms sleep after it gives
            // backend threads time to answer.
            idle(20)
            Thread.sleep(20)
        }
    }

    /**
     * True when any character falls between accented capital Alpha and accented small omega, a
     * range holding the Greek letters but no Latin ones.
     */
    private fun greek(text: String) = text.any { it in 'Ά'..'ώ' }

    /**
     * Advances the main looper's clock by millis, 50 by default, and runs whatever falls due.
     */
    private fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Empty callbacks, so a test overrides only the event it watches.
     */
    private open class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private companion object {
        /**
         * The backend path of a game play, counted to tell whether a code was sent.
         */
        const val GAME_PLAY = "api/customer/game/play"
    }
}
