/*
 * Checks that the up-sell dialog clamps its quantity at one and emits the chosen count with the
 * offer's code. RxJava's computation scheduler is swapped for a TestScheduler before each test and
 * reset after it. This lets the test move time past the buttons' throttle window between taps. The
 * dialog is shown in a themed FragmentActivity. Its selectedProductSubject is subscribed before
 * any tap, and the taps are driven through the dialog's views.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavebex.dominos.io.models.basket.SelectedUpSellProduct
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct
import dominos.main.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpSellRulesTest {

    // The dialog's buttons take one click per 300 ms; this clock moves only when the test says so.
    private val clock = TestScheduler()

    @Before
    fun throttleOnTheTestClock() = RxJavaPlugins.setComputationSchedulerHandler { clock }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun theQuantityNeverDropsBelowOneAndGetItSendsTheChosenCountWithTheOffersCode() {
        // The offer starts at quantity "1", the floor the minus button is tested against.
        val offer = UpSellCheckOut(title = "Something to drink?", isEvery = true, quantity = "1", code = "DRINK",
            products = listOf(UpSellCheckOutProduct(name = "Cola 500ml", spedId = "s61")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = UpSellDialog.newInstance(offer)
        dialog.show(activity.supportFragmentManager, UpSellDialog.getTag())
        shadowOf(Looper.getMainLooper()).idle()
        val taken = mutableListOf<SelectedUpSellProduct>()
        // The subscription is made before any tap so that the emission from get-it is caught.
        dialog.selectedProductSubject.subscribe { taken.add(it) }
        val view = dialog.requireView()
        // Each tap clicks, drains the main looper, then moves the clock 400 ms, past the 300 ms
        // window, so the next tap is not swallowed.
        fun tap(id: Int) {
            view.findViewById<android.view.View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            clock.advanceTimeBy(400, TimeUnit.MILLISECONDS)
        }

        // Minus at quantity 1 leaves the count at 1.
        tap(R.id.minusQuantity)
        val afterMinus = view.findViewById<TextView>(R.id.productQuantity)!!.text.toString()
        // Two plus taps take the count from 1 to 2 to 3, so get-it must emit exactly one selection
        // with quantity "3" and code "DRINK".
        tap(R.id.plusQuantity)
        tap(R.id.plusQuantity)
        tap(R.id.getItButton)

        assertEquals("1", afterMinus)
        assertEquals(listOf("3" to "DRINK"), taken.map { it.quantity to it.code })
    }
}
