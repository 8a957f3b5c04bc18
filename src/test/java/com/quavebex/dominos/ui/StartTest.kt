package com.quavebex.dominos.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.prefs.SessionPrefs
import app.ui.RootIndicators
import backend.Backend
import com.google.gson.JsonParser
import dominos.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog


@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StartTest {

    companion object {
        const val NOT_YET = "the start chain is still in build/excluded.txt: ScreenNavigator names every screen, " +
            "so the base classes, splash, main and home compile only with all of them"
    }

    private lateinit var backend: Backend
    /**
     * A getter, so each use asks Robolectric for the current test's application instead of holding
     * one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun guestLandsOnHomeWithTheBackendsBanners() {
        // Reads the expected banner count from backend-data.json on the test class path; the !!
        // fails the test at once if that resource is absent.
        val banners = javaClass.getResourceAsStream("/backend-data.json")!!.reader()
            .use { JsonParser.parseReader(it).asJsonObject.getAsJsonArray("banners").size() }
        val main = AppHost.afterSplash(AppHost.launch())
        // A lambda rather than a value: the current screen and its pager are looked up again on
        // every call, because the screen can change while the test waits.
        val pager = { AppHost.screen(main)?.view?.findViewById<ViewPager2>(R.id.bannerViewPager) }

        // A null screen, view, pager or adapter counts as zero, so this waits until the banners
        // are actually in the adapter.
        AppHost.waitUntil { (pager()?.adapter?.itemCount ?: 0) > 0 }

        assertEquals("HomeFragment", AppHost.screen(main)!!.javaClass.simpleName)
        assertEquals(banners, pager()!!.adapter!!.itemCount)
    }

    @Test
    fun signedInUserLandsOnLanding() {
        // Done before launch, so whatever sign-in state it leaves is already there when the start
        // decides where to go.
        AppHost.signIn(backend)

        val main = AppHost.afterSplash(AppHost.launch())
        AppHost.waitUntil { AppHost.screen(main) != null }

        assertEquals("LandingFragment", AppHost.screen(main)!!.javaClass.simpleName)
    }

    @Test
    fun rootIndicatorClosesTheApp() {
        val rootApp = RootIndicators.Rooting_Apks.first()
        // Registers the first name from RootIndicators.Rooting_Apks as an installed, enabled
        // package in Robolectric's package manager before the app starts.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = rootApp
            applicationInfo = ApplicationInfo().apply { packageName = rootApp; enabled = true }
        })

        val splash = AppHost.launch()
        // The alert is there right after launch, without going past the splash; the cast fails if
        // the latest dialog is not an AppCompat AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.msg_rooted_device),
            alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the click left queued on the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
    }

    @Test
    fun storedForceUpdateAboveTheAppsVersionShowsADialogThatCannotBeDismissed() {
        // Stored before launch, so the value is in the preferences when the app starts.
        SessionPrefs(app).setForceUpdateVersion(133L)

        AppHost.afterSplash(AppHost.launch())
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        // Back goes to the dialog itself; because it is not cancelable it must still be showing
        // afterwards.
        dialog.onBackPressed()

        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.warning_force_update_template, app.getString(R.string.app_name)),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
