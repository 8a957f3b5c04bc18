/*
 * Runs three Landing flows end to end under Robolectric against a backend started fresh for each
 * test with a fixed clock. The flows are delivery to a saved address, carry-out through a banner
 * and the store list, and a later slot for the shown address that leads to the menu. Each test
 * first signs in through the Koin-provided AuthRepository and launches past the splash. It then
 * waits for Landing and for the busy overlay to clear, drives views and checks the MenuController
 * singleton from Koin. Helpers find sheets by type, reach a fragment's binding by reflection and
 * search popup windows for time options.
 */
package com.quavebex.dominos.ui.main.landing

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeliveryTimeStepTwoBinding
import app.binding.FragmentLandingBinding
import app.binding.MyAddressesBinding
import app.binding.StoresBinding
import app.prefs.SessionPrefs
import backend.Backend
import com.google.android.gms.location.LocationServices
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignInArgs
import com.quavebex.dominos.ui.AppHost
import com.quavebex.dominos.ui.StartTest
import com.quavebex.dominos.ui.main.dialog.DeliveryMethodDialog
import com.quavebex.dominos.ui.main.landing.addresses.AddressesFragment
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresFragment
import com.quavebex.dominos.ui.main.menu.MenuFragment
import com.quavebex.dominos.ui.main.profile.maps.CarryOutMapFragment
import com.quavebex.dominos.ui.main.timepicker.stepTwo.TimePickerStepTwoFragment
import dominos.main.R
import menu.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * A signed-in user picks how and when to order on Landing, against the backend stand-in at 18:00 in the
 * stores' time zone (all stores open).
 */

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LandingJobsTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read looks up the MenuController held in Koin's global context.
     */
    private val order get() = GlobalContext.get().get<MenuController>()

    @Before
    fun startBackend() {
        backend = AppHost.startBackend()
        // 16:00 UTC is the 18:00 in the stores' time zone that the slot assertions count from, a
        // two-hour offset.
        backend.setClock(Clock.fixed(Instant.parse("2026-12-16T16:00:00Z"), ZoneOffset.UTC))
    }

    @After
    fun stopBackend() = AppHost.stop(backend)

    @Test
    fun deliveryToASavedAddressOffersThatAddressesDeliveryTimes() {
        val main = startSignedIn()
        val landing = landing(main)

        // Tapping the bar's actions area opens the addresses sheet.
        binding<FragmentLandingBinding>(landing).includedBar.actionsLayout.performClick()
        val addresses = sheet<AddressesFragment>(main)
        val list = binding<MyAddressesBinding>(addresses).addressRecycler
        // The address list fills asynchronously, so the test waits until its first row is laid out
        // before tapping it.
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Picking the first saved address selects delivery to it and opens the time sheet.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.addressBtn)!!.performClick()

        val times = sheet<TimePickerStepTwoFragment>(main)
        assertEquals("Home", order.selectedAddress?.friendlyName) // the seeded account's one saved address
        assertTrue(order.isDelivery())
        assertEquals("101", order.selectedStore?.id)
        // The backend's delivery slots: now, then every 15 minutes from 30 minutes on.
        assertEquals(listOf("NOW", "18:30", "18:45"), order.selectedStore?.storesTimes?.take(3)?.map { it?.time })
        // The picker shows the first slot, "NOW", before the user chooses.
        assertEquals("NOW", binding<DeliveryTimeStepTwoBinding>(times).timePicker.getPickerText().toString())
    }

    @Test
    fun carryOutListsStoresNearestFirstAndOffersTheChosenStoresPickUpTimes() {
        // Location permissions, an enabled GPS provider and a fixed device location give the store
        // list a position to order stores by.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationServices.setLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.943; longitude = 23.647 })
        val main = startSignedIn()
        val landing = landing(main)

        // A banner's link asks how to order; the user picks carry-out.
        val banners = binding<FragmentLandingBinding>(landing).bannerList
        // The banner list's first child is a RecyclerView; the test waits until its first banner
        // is bound, then taps it.
        AppHost.waitUntil { (banners.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0) != null }
        (banners.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet<DeliveryMethodDialog>(main).requireView().findViewById<View>(R.id.carryOut)!!.performClick()

        val stores = sheet<StoresFragment>(main)
        val list = binding<StoresBinding>(stores).storesRecycler
        // Positions that are not laid out map to null, so the list compares equal only once all
        // three rows are bound.
        val names = { (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)?.itemView
            ?.findViewById<TextView>(R.id.titleText)?.text?.toString()?.trim() } }
        // Expects the stores nearest-first for the location set above.
        AppHost.waitUntil { names() == listOf("Piraeus", "Syntagma", "Kifisia") }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping a store opens CarryOutMapFragment in the stores sheet's own child fragment
        // manager, so that manager is polled until the map's view exists.
        AppHost.waitUntil { stores.childFragmentManager.fragments.any { it is CarryOutMapFragment && it.view != null } }
        stores.childFragmentManager.fragments.first { it is CarryOutMapFragment }.requireView()
            .findViewById<View>(R.id.continueButton)!!.performClick()

        val times = sheet<TimePickerStepTwoFragment>(main)
        assertTrue(order.isPickup)
        // "103" is the store at the top of the list, the one tapped.
        assertEquals("103", order.selectedStore?.id)
        // The backend's pick-up slots: now, then every 15 minutes from 15 minutes on.
        assertEquals(listOf("NOW", "18:15", "18:30"), order.selectedStore?.storesTimes?.take(3)?.map { it?.time })
        assertEquals("NOW", binding<DeliveryTimeStepTwoBinding>(times).timePicker.getPickerText().toString())
    }

    @Test
    fun aLaterSlotPickedForTheShownAddressIsTheTimeTheMenuIsOrderedFor() {
        val main = startSignedIn()
        val landing = landing(main)
        val bar = binding<FragmentLandingBinding>(landing)
        // The bar's title shows the account's address once Landing has resolved it; the order
        // button is used only after that.
        AppHost.waitUntil { bar.includedBar.titleText.text.toString() == "Ermou 10, Athens 10563" }

        bar.orderButton.performClick()
        val times = binding<DeliveryTimeStepTwoBinding>(sheet<TimePickerStepTwoFragment>(main))
        times.timePicker.performClick()
        // The time options live in a popup window, so the test polls option until the "19:00" row
        // is laid out.
        AppHost.waitUntil { option("19:00") != null }
        option("19:00")!!.performClick()
        // The test waits for the picker to show the choice before pressing next, so the order time
        // is already set.
        AppHost.waitUntil { times.timePicker.getPickerText().toString() == "19:00" }
        times.nextButton.performClick()

        AppHost.waitUntil { AppHost.screen(main) is MenuFragment }
        // Reaching MenuFragment through next stores the picked slot as the order time.
        assertEquals("19:00", order.orderTime)
        assertEquals("101", order.selectedStore?.id)
    }

    /** Signs the seeded account in through the app's auth repository, then starts the app from its launcher. */
    private fun startSignedIn(): FragmentActivity {
        // SessionPrefs gets login "1" before the auth call.
        SessionPrefs(app).setLogin("1")
        val auth = GlobalContext.get().get<AuthRepository>()
        auth.load(app, SignInArgs(SignInRequest("test@example.com", "Passw0rd!")))
        // The wait ends once the response holds any data.
        AppHost.waitUntil { auth.response.data.value != null }
        // launch starts the launcher activity, and afterSplash yields the main activity that
        // follows the splash.
        return AppHost.afterSplash(AppHost.launch())
    }

    private fun landing(main: FragmentActivity): LandingFragment {
        // Landing is ready only when it is the current screen and its view exists.
        AppHost.waitUntil { (AppHost.screen(main) as? LandingFragment)?.view != null }
        // Landing's own loads (addresses, stores, last order) run under the busy overlay; tap once they are in.
        AppHost.waitUntil { !AppHost.busy(main) }
        return AppHost.screen(main) as LandingFragment
    }

    /**
     * reified F lets the `is F` checks test the type at runtime; the wait needs an F with a view,
     * then the first F in the activity's fragment manager is returned.
     */
    private inline fun <reified F : Fragment> sheet(main: FragmentActivity): F {
        AppHost.waitUntil { main.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is F } as F
    }

    /** The binding a screen shows, as its base class keeps it. */
    @Suppress("UNCHECKED_CAST")
    private fun <B> binding(fragment: Fragment): B {
        var type: Class<*>? = fragment.javaClass
        while (type != null) {
            type.declaredMethods.firstOrNull { it.name == "getBinding" && it.parameterCount == 0 }?.let {
                it.isAccessible = true
                return it.invoke(fragment) as B
            }
            type = type.superclass
        }
        error("${fragment.javaClass.simpleName} keeps no binding")
    }

    /** The time option showing [text] in the open time popup. */
    private fun option(text: String): View? {
        // A popup has its own window root apart from the activity's views, so every window root is
        // searched; only rows currently laid out in each dropDownRecycler are checked.
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.mapNotNull { windows.getRootView(it) }
            .mapNotNull { it.findViewById<RecyclerView>(R.id.dropDownRecycler) }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.option) }
            .firstOrNull { it.text.toString() == text }
    }
}
