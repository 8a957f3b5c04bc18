/*
 * Drives the running app under Robolectric through the profile's tabs: details, saved addresses,
 * saved cards, coupons and loyalty. Each test starts a fresh backend, signs in, launches past the
 * splash and opens a tab by index from the drawer. It then acts through views reached by
 * reflection on the app's field names. Results are checked on screen and at the backend: api reads
 * it through the app's own cookie jar from Koin and so sees the same session, while login and
 * placeOrder use clients of their own. AppHost.waitUntil handles the waits, idle steps the main
 * looper, and nextTap waits out the button throttle in real time.
 */
package com.quavebex.dominos.ui

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SessionPrefs
import backend.Backend
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.io.models.autoComplete.Address
import com.quavebex.dominos.ui.main.payment.EveryPayForm
import cookies.CookieJarImpl
import dominos.main.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/** Profile, saved addresses, saved cards, coupons and loyalty, from the app's start. */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ProfileJobsTest {

    /**
     * Replaced before each test; every check made through api, login and placeOrder goes to this
     * instance.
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

    @Test
    fun profileRefusesAnEmptyNameThenSavesNameConsentAndPasswordDeletesTheAccountAndLogsOut() {
        AppHost.signIn(backend)
        val main = start()
        val detail = openProfileTab(main, 0, "ProfileDetailFragment")
        val firstName = bound(detail, "binding", "nameInput") as EditText
        // The form is filled from the backend after the screen shows, so the seeded name Test is
        // awaited before any edit.
        AppHost.waitUntil { firstName.text.toString() == "Test" }
        // The password hints are compared with the string resources, so they hold in whatever
        // language the app runs.
        assertEquals(app.getString(R.string.profile_new_password), (bound(detail, "binding", "newPasswordInput") as TextInputLayout).hint.toString())
        assertEquals(app.getString(R.string.profile_password_verify), (bound(detail, "binding", "newPasswordVerificationInput") as TextInputLayout).hint.toString())

        // an empty first name is refused on the form and nothing reaches the backend
        firstName.setText("")
        idle(400)
        click(detail, "continueButton")
        assertEquals(app.getString(R.string.validation_field_required), (bound(detail, "binding", "nameLayout") as TextInputLayout).error.toString())
        // The backend still holds Test, read straight from it in the app's session.
        assertTrue(api("GET", "api/customer").contains("\"first_name\":\"Test\""))

        firstName.setText("Anna")
        (bound(detail, "binding", "oldPasswordInput") as TextInputLayout).editText!!.setText("Passw0rd!")
        (bound(detail, "binding", "newPasswordInput") as TextInputLayout).editText!!.setText("Neue2Passw0rd")
        (bound(detail, "binding", "newPasswordVerificationInput") as TextInputLayout).editText!!.setText("Neue2Passw0rd")
        // the dialling code: the account's Greece at first, Cyprus picked from the country-code picker
        val dialCode = bound(detail, "binding", "nameText") as TextView
        // On this form nameText shows the dialling code followed by a down triangle, and the field
        // named saveButton opens the country-code picker.
        assertTrue(dialCode.text.toString(), dialCode.text.endsWith(" 30 \u25bc"))
        click(detail, "saveButton")
        AppHost.waitUntil { find(main, "CountryCodeFragment")?.view != null }
        val codes = bound(find(main, "CountryCodeFragment")!!, "binding", "countryList") as RecyclerView
        // Looks only at rows already laid out, by the visible text 357; it is a lambda so each
        // call rereads the list as rows bind.
        val cyprus = { (0 until codes.childCount).map { codes.getChildAt(it) }.firstOrNull { "357" in AppHost.visibleTexts(it) } }
        AppHost.waitUntil { cyprus() != null }
        cyprus()!!.performClick()
        idle()
        assertTrue(dialCode.text.toString(), dialCode.text.endsWith(" 357 \u25bc"))
        // The consents live in a list inside avatarInclude; both rows must be bound before the
        // first is toggled.
        val consents = bound(detail, "binding", "avatarInclude", "recyclerView") as RecyclerView
        AppHost.waitUntil { consents.adapter?.itemCount == 2 }
        idle()
        click(consents.findViewHolderForAdapterPosition(0)!!, "consentSwitch") // news and offers
        idle(400)
        click(detail, "continueButton")

        // A single continue tap sends the name, the password, the dialling code and the consent.
        // The wait ends once the new name reaches the backend, and the other three are then
        // checked.
        AppHost.waitUntil { api("GET", "api/customer").contains("\"first_name\":\"Anna\"") }
        assertTrue(consent("marketing", true))
        assertTrue(api("GET", "api/customer").contains("\"countryCode\":\"357\""))
        // login uses a client without the app's cookies, so it tests the new password on its own.
        assertTrue(login("Neue2Passw0rd"))
        // the form is filled again from the backend after the save
        AppHost.waitUntil { firstName.text.toString() == "Anna" }

        // Inside avatarInclude, retryButton asks to delete the account through an AlertDialog, and
        // its positive button confirms.
        click(bound(detail, "binding", "avatarInclude"), "retryButton")
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion shows in the backend as the new password no longer signing in.
        AppHost.waitUntil { !login("Neue2Passw0rd") }

        var resumed: Activity? = null
        // Registered after start, so the wait below only ends on an activity other than main.
        app.registerActivityLifecycleCallbacks(object : LifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                resumed = activity
            }
        })
        idle(400)
        // Here cancelButton logs out and restarts the app into a new activity that opens on the
        // home screen.
        click(detail, "cancelButton")
        AppHost.waitUntil { resumed != null && resumed !== main }
        val restarted = resumed as FragmentActivity
        AppHost.waitUntil { AppHost.screen(restarted)?.javaClass?.simpleName == "HomeFragment" }
        // The stored session flag is cleared as well as the screen.
        assertFalse(SessionPrefs(app).isLoggedIn)
    }

    @Test
    fun savedAddressIsAddedBySearchEditedAfterAnEmptyNameIsRefusedAndDeleted() {
        AppHost.signIn(backend)
        // Location permission is granted so the address search's map can run without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = start()
        val addresses = openProfileTab(main, 2, "ProfileAddressesFragment")
        val list = bound(addresses, "binding", "addressList") as RecyclerView
        // The seeded account has one address, Home.
        AppHost.waitUntil { list.adapter?.itemCount == 1 }
        idle()

        // add: search a place, take its prediction, check the store by its position, fill the details
        click(addresses, "addButton")
        AppHost.waitUntil { find(main, "AddAddressFragment")?.view != null }
        val search = find(main, "AddAddressFragment")!!
        (bound(search, "binding", "addressInput") as EditText).setText("Panepistimiou 30")
        val predictions = bound(search, "binding", "addressList") as RecyclerView
        // Waits for a prediction row to be laid out, not just counted, so the tap has a view
        // holder to click.
        AppHost.waitUntil { (predictions.adapter?.itemCount ?: 0) > 0 && predictions.findViewHolderForAdapterPosition(0) != null }
        predictions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the picked place's position comes back from the geocoder as a street address
        AppHost.waitUntil { (bound(search, "address") as Address).street != null }
        idle(400)
        click(search, "saveButton")
        AppHost.waitUntil { find(main, "ProfileAddressDetailFragment")?.view != null }
        val added = find(main, "ProfileAddressDetailFragment")!!
        (bound(added, "binding", "nameInput") as TextInputLayout).editText!!.setText("Work")
        (bound(added, "binding", "phoneInput") as TextInputLayout).editText!!.setText("6911111111")
        // save sends nothing until the typed address is geocoded and the form is valid
        AppHost.waitUntil { bound(added, "locationResolved") == true && bound(added, "formValid") == true }
        // Lets the form's last updates run before saveButton is tapped.
        idle(400)
        click(added, "saveButton")
        AppHost.waitUntil { api("GET", "api/customer/addresses").contains("\"friendlyName\":\"Work\"") }
        // Both conditions mean the list was reloaded and now holds Work and Home.
        AppHost.waitUntil { find(main, "ProfileEmptyAddressesFragment") == null && list.adapter?.itemCount == 2 }

        // edit: the detail sheet hands its result to the sheet around it, which closes and reloads the list
        idle()
        // Position 0 is Home, as the wait below confirms.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.waitUntil { find(main, "ProfileAddressDetailFragment")?.view != null }
        val sheet = find(main, "ProfileAddressDetailFragment")!!
        val name = (bound(sheet, "binding", "nameInput") as TextInputLayout)
        AppHost.waitUntil { name.editText!!.text.toString() == "Home" }

        // an address without a name is not sent
        name.editText!!.setText("")
        // The error appears as soon as the name is cleared, before any tap.
        AppHost.waitUntil { name.error?.toString() == app.getString(R.string.validation_field_required) }
        click(sheet, "saveButton")
        idle(400)
        assertEquals(app.getString(R.string.validation_field_required), name.error.toString())
        // The backend still holds Home, so the refused save sent nothing.
        assertTrue(api("GET", "api/customer/addresses").contains("\"friendlyName\":\"Home\""))

        name.editText!!.setText("Office")
        AppHost.waitUntil { name.error == null }
        // saveButton was tapped just before, so the one-second throttle must pass first.
        nextTap()
        click(sheet, "saveButton")
        AppHost.waitUntil { api("GET", "api/customer/addresses").contains("\"friendlyName\":\"Office\"") }
        AppHost.waitUntil { find(main, "ProfileEmptyAddressesFragment") == null }

        AppHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // A row's closeButton asks for deletion through a GenericBottomDialog; its rightButton
        // confirms.
        click(list.findViewHolderForAdapterPosition(0)!!, "closeButton")
        AppHost.waitUntil { find(main, "GenericBottomDialog")?.view != null }
        click(find(main, "GenericBottomDialog")!!, "rightButton")
        AppHost.waitUntil { !api("GET", "api/customer/addresses").contains("Office") }
        // Only Office is gone; Work is still held.
        assertTrue(api("GET", "api/customer/addresses").contains("\"friendlyName\":\"Work\""))
        AppHost.waitUntil { list.adapter?.itemCount == 1 }
    }

    @Test
    fun aLocationFixAfterTheAddressSearchClosedDoesNotReachIt() {
        AppHost.signIn(backend)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // GPS is on but the last known location is cleared, so locate me has no fix at hand and
        // must wait for one.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationServices.setLocation(null)
        val main = start()
        val addresses = openProfileTab(main, 2, "ProfileAddressesFragment")
        AppHost.waitUntil { (bound(addresses, "binding", "addressList") as RecyclerView).adapter?.itemCount == 1 }
        idle()
        click(addresses, "addButton")
        // The googleMap field is set only once the map is ready; until then bound throws, and
        // runCatching keeps the wait going.
        AppHost.waitUntil { find(main, "AddAddressFragment")?.view != null && runCatching { bound(find(main, "AddAddressFragment")!!, "googleMap") }.isSuccess }
        val search = find(main, "AddAddressFragment")!!
        val map = bound(search, "googleMap") as GoogleMap
        // "locate me" waits for a fix; the sheet is closed before one comes
        click(search, "closeButton")
        (search as DialogFragment).dismiss()
        AppHost.waitUntil { find(main, "AddAddressFragment") == null }
        // assertSame below passes only if the map still reports this same position object after
        // the late fix.
        val camera = map.cameraPosition
        // The fix arrives only after the sheet has been closed and removed.
        LocationServices.setLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.9757; longitude = 23.7339 })
        idle(400)
        assertSame(camera, map.cameraPosition)
        LocationServices.setLocation(null) // the stand-in's position outlives the test
    }

    @Test
    fun savedCardIsAddedThroughTheGatewayOnlyWhenItSucceedsAndIsDeleted() {
        AppHost.signIn(backend)
        val main = start()
        val cards = openProfileTab(main, 1, "ProfileCardsFragment")
        // contentLayout shows while the account has no saved cards, as at the end after the
        // deletion.
        AppHost.waitUntil { (bound(cards, "binding", "contentLayout") as View).isShown }

        click(cards, "saveButton")
        // The gateway launch is taken from the shadow's queue, so its intent can be answered with
        // receiveResult.
        val gateway = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.quavebex.dominos.ui.main.payment.EveryPay3dsWebViewActivity", gateway.intent.component!!.className)

        // a declined card comes back without success: nothing is saved
        shadowOf(main).receiveResult(gateway.intent, Activity.RESULT_OK,
            Intent().putExtra("everypay_response", EveryPayForm("failed", null, null, null)))
        // A short run of the looper lets the result be handled; cards:[] at the backend means
        // nothing was saved.
        idle(400)
        assertTrue(api("GET", "api/customer/payment/everypay").contains("\"cards\":[]"))

        // saveButton was tapped just before, so the one-second throttle must pass first.
        nextTap()
        click(cards, "saveButton")
        // The second launch is answered with success and a token, which should lead the backend to
        // hold the card.
        val again = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(again.intent, Activity.RESULT_OK,
            Intent().putExtra("everypay_response", EveryPayForm("success", "tok_4242", "u1", null)))
        AppHost.waitUntil { api("GET", "api/customer/payment/everypay").contains("tok_4242") }
        val list = bound(cards, "binding", "cardList") as RecyclerView
        AppHost.waitUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The saved card's row shows 4242 in its detail text.
        assertTrue((bound(list.findViewHolderForAdapterPosition(0)!!, "binding", "detailText") as TextView).text.contains("4242"))

        // A row's closeButton asks for deletion through a GenericBottomDialog; its rightButton
        // confirms.
        click(list.findViewHolderForAdapterPosition(0)!!, "closeButton")
        AppHost.waitUntil { find(main, "GenericBottomDialog")?.view != null }
        click(find(main, "GenericBottomDialog")!!, "rightButton")
        AppHost.waitUntil { api("GET", "api/customer/payment/everypay").contains("\"cards\":[]") }
        AppHost.waitUntil { (bound(cards, "binding", "contentLayout") as View).isShown }
    }

    @Test
    fun couponsTabListsTheAccountsCouponsAndCountsThemOnItsTab() {
        AppHost.signIn(backend)
        val main = start()
        val coupons = openProfileTab(main, 3, "ProfileCouponsFragment")
        val list = bound(coupons, "binding", "couponRecycler") as RecyclerView
        // The seeded account holds a single coupon.
        AppHost.waitUntil { list.adapter?.itemCount == 1 }
        idle()

        // The same coupon text is checked at the backend and then on screen.
        assertTrue(api("GET", "api/customer/coupons").contains("10% off your order"))
        assertTrue("10% off your order" in AppHost.visibleTexts(list))
        val tabs = bound(AppHost.screen(main)!!, "binding", "tabLayout") as TabLayout
        // The tab's badge counts the coupons: 1 here, matching the single row.
        assertEquals(1, tabs.getTabAt(3)!!.badge!!.number)
    }

    @Test
    fun loyaltyEnrolsOnlyWithItsConsentThenShowsTheMeterTheHistoryAndSharesTheReferralCode() {
        // noon at the stores, so an order can be placed now
        backend.setClock(Clock.fixed(Instant.parse("2026-06-01T09:00:00Z"), ZoneOffset.UTC))
        // signIn hands back the session's client, which placeOrder reuses to order as the same
        // customer.
        val client = AppHost.signIn(backend)
        val main = start()
        // The tab's screen and the enrol screen share a simple name, so both are named in full;
        // find matches either form.
        val loyalty = openProfileTab(main, 4, "com.quavebex.dominos.ui.main.profile.loyalty.LoyaltyFragment")
        val enrolScreen = "com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment"
        AppHost.waitUntil { find(main, enrolScreen)?.view != null }
        val enrol = find(main, enrolScreen)!!
        // The enrol section must be shown before its switch and button are used.
        AppHost.waitUntil { (bound(enrol, "binding", "enrollContainer") as View).isShown }
        // the section shows at once on resume; the switch gets its text when the consents arrive
        AppHost.waitUntil { (bound(enrol, "binding", "consentSwitch") as CompoundButton).text.isNotEmpty() }

        // enrolling with the programme's consent switched off sends nothing
        click(enrol, "enrollButton")
        // Lets any request the tap started reach the backend before the consent is read.
        idle(400)
        // The loyalty consent is still unticked at the backend.
        assertTrue(consent("loyalty", false))

        (bound(enrol, "binding", "consentSwitch") as CompoundButton).isChecked = true
        // enrollButton was tapped just before, so the one-second throttle must pass first.
        nextTap()
        click(enrol, "enrollButton")
        AppHost.waitUntil { consent("loyalty", true) }
        // the enrol result ("39") brings the tab to the points meter
        AppHost.waitUntil { find(main, "ProfileLoyaltyMeterFragment")?.view != null }
        val meter = find(main, "ProfileLoyaltyMeterFragment")!!
        AppHost.waitUntil { (bound(meter, "binding", "titleText") as TextView).text.toString() == app.getString(R.string.loyalty_meter_zero_points_title) }
        // The backend reports the points as the string 0, quoted in the JSON.
        assertTrue(api("GET", "api/customer/loyalty/counters").contains("\"activePoints\":\"0\""))

        // an order over the programme's minimum earns a point and a row in the history
        placeOrder(client)
        // The row's text, for example Order #7, is taken from the backend before the screen is
        // searched for it.
        val row = Regex("Order #\\d+").find(api("GET", "api/customer/loyalty/history"))!!.value
        click(loyalty, "historyButton")
        AppHost.waitUntil { find(main, "ProfileLoyaltyHistoryFragment")?.view != null }
        val history = bound(find(main, "ProfileLoyaltyHistoryFragment")!!, "binding", "loyaltyHistoryList") as RecyclerView
        AppHost.waitUntil { row in AppHost.visibleTexts(history) }

        idle(400)
        click(loyalty, "referringButton")
        AppHost.waitUntil { find(main, "ReferringFragment")?.view != null }
        val referring = find(main, "ReferringFragment")!!
        // The referral code shown is the seeded TEST01.
        AppHost.waitUntil { (bound(referring, "binding", "referralTitle") as TextView).text.toString() == "TEST01" }
        click(referring, "inviteButton")
        // Invite opens a chooser that wraps a send intent carrying the code.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("TEST01"))

        idle(400)
        click(loyalty, "termsText")
        AppHost.waitUntil { find(main, "WebBottomSheetFragment") != null }
        // The terms sheet gets its address through its arguments under web_url.
        assertEquals("https://www.foodorder.example/terms", find(main, "WebBottomSheetFragment")!!.requireArguments().getString("web_url"))

        // the FAQ opens the backend's page in a sheet of its own
        click(loyalty, "faqText")
        // The FAQ address is built from the backend's base URL, which tells its sheet apart from
        // the terms sheet.
        val faq = backend.url + "web/loyalty-faq"
        // Searches only the activity's own fragments and picks the sheet by its web_url, since the
        // terms sheet may still be open.
        val sheet = { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "WebBottomSheetFragment" && it.arguments?.getString("web_url") == faq } }
        AppHost.waitUntil { sheet() != null }
        AppHost.waitUntil { shadowOf(bound(sheet()!!, "binding", "webView") as WebView).lastLoadedUrl == faq }
    }

    @Test
    fun backFromTheLoyaltyEnrolmentClosesIt() {
        AppHost.signIn(backend)
        val main = start()
        openProfileTab(main, 4, "com.quavebex.dominos.ui.main.profile.loyalty.LoyaltyFragment")
        val enrolScreen = "com.quavebex.dominos.ui.main.loyalty.LoyaltyFragment"
        AppHost.waitUntil { find(main, enrolScreen)?.view != null }
        // its back-stack entry has no name, so no screen is found to refresh on the way back
        main.onBackPressedDispatcher.onBackPressed()
        // The enrol screen leaves the fragment tree once back is handled.
        AppHost.waitUntil { find(main, enrolScreen) == null }
    }

    /** Places a carry-out order of a medium pizza (11.50) at the first store, in [client]'s session. */
    private fun placeOrder(client: OkHttpClient) {
        // Two calls in order: the carry-out times of store 101, then a checkout of one product
        // s12. A null body makes the first call a GET.
        for ((path, json) in listOf("api/store/101/times/carryout" to null, "api/store/basket/checkout" to """{"basketProducts":[{"id":"s12","quantity":"1"}]}""")) {
            val request = Request.Builder().url(backend.url + path)
                .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
            // An answer without isSuccess true fails the test with the path as its message.
            client.newCall(request).execute().use { check(it.body!!.string().contains("\"isSuccess\":true")) { path } }
        }
    }

    /** Whether the seeded account signs in with [password], in a session of its own. */
    private fun login(password: String): Boolean {
        // A new client with no cookie jar, so the app's session plays no part.
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder().url(backend.url + "api/customer/login")
            .post("""{"email":"test@example.com","password":"$password"}""".toRequestBody("application/json".toMediaType()))
            .build()
        // Success is judged only by isSuccess true in the answer's body.
        return client.newCall(request).execute().use { it.body!!.string().contains("\"isSuccess\":true") }
    }

    /** Whether the backend holds the profile consent [checkbox] as [ticked]. */
    private fun consent(checkbox: String, ticked: Boolean) =
        Regex("\"checkbox\":\"$checkbox\"[^}]*\"ticked\":$ticked").containsMatchIn(api("GET", "api/customer/get_gdpr/profile"))

    /** The backend's answer to [path] in the app's session. */
    private fun api(method: String, path: String): String {
        // Takes the app's cookie jar from the Koin container, so each request carries the
        // signed-in session.
        val client = OkHttpClient.Builder().cookieJar(GlobalContext.get().get<CookieJarImpl>()).build()
        return client.newCall(Request.Builder().url(backend.url + path).method(method, null).build()).execute()
            .use { it.body!!.string() }
    }

    /**
     * Launches past the splash and waits until a screen fragment is attached.
     */
    private fun start(): FragmentActivity = AppHost.afterSplash(AppHost.launch()).also { main ->
        AppHost.waitUntil { AppHost.screen(main) != null }
    }

    /** Opens the profile from the drawer and its tab [index], whose screen is [name]. */
    private fun openProfileTab(main: FragmentActivity, index: Int, name: String): Fragment {
        (bound(main, "binding", "contentBinding", "profileItem") as View).performClick()
        // Waits for the profile's tab screen and its view before a tab is picked.
        AppHost.waitUntil { AppHost.screen(main)?.javaClass?.simpleName == "ProfileTabsFragment" && AppHost.screen(main)?.view != null }
        // Lets the tab layout settle before a tab is selected.
        idle()
        (bound(AppHost.screen(main)!!, "binding", "tabLayout") as TabLayout).getTabAt(index)!!.select()
        // The tab's screen is created after selection, so it is awaited before it is returned.
        AppHost.waitUntil { find(main, name)?.view != null }
        return find(main, name)!!
    }

    /** A view or binding the app's code names, reached from [owner] field by field. */
    private fun bound(owner: Any, vararg path: String): Any = path.fold(owner) { o, name ->
        generateSequence<Class<*>>(o.javaClass) { it.superclass }
            .mapNotNull { c -> runCatching { c.getDeclaredField(name) }.getOrNull() }
            .first().apply { isAccessible = true }.get(o)!!
    }

    private fun click(owner: Any, name: String) {
        // Fragments and view holders keep their views behind a binding field; any other owner is
        // searched for the name directly. idle then runs what the click posted.
        val path = if (owner is RecyclerView.ViewHolder || owner is Fragment) arrayOf("binding", name) else arrayOf(name)
        (bound(owner, *path) as View).performClick()
        idle()
    }

    /**
     * Depth-first search that returns the first fragment whose simple or full class name matches,
     * or null. Only added fragments have their child managers searched.
     */
    private fun find(main: FragmentActivity, name: String): Fragment? {
        fun search(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull { f ->
            if (f.javaClass.simpleName == name || f.javaClass.name == name) f else if (f.isAdded) search(f.childFragmentManager) else null
        }
        return search(main.supportFragmentManager)
    }

    /**
     * With the default of 0 it runs only what is already due, without advancing the clock.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits out the app's throttle (a second of real time) before a second tap on the same button. */
    private fun nextTap() = Thread.sleep(1100)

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
}
