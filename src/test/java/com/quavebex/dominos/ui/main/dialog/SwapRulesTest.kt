/*
 * Checks that the swap offer dialog ignores the back key and that its get-it button accepts the
 * offer. A helper starts a themed FragmentActivity, shows SwapProductDialog for one SwapProduct
 * and drains the main looper. The test subscribes to both answer subjects before acting, so the
 * recorded list shows which subjects fired and in what order.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavebex.dominos.io.models.menu.SwapProduct
import dominos.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwapRulesTest {

    /**
     * Returns the host activity together with the dialog, already shown and laid out.
     */
    private fun offer(): Pair<FragmentActivity, SwapProductDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = SwapProductDialog.newInstance(SwapProduct(id = "p5", title = "Wings instead?", buttonTitle = "Swap"))
        dialog.show(activity.supportFragmentManager, SwapProductDialog.getTag())
        // Showing a DialogFragment is posted to the main looper, so the dialog has no view until
        // the looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun theSwapOfferStaysUntilAnsweredAndGetItAcceptsIt() {
        val (_, dialog) = offer()
        val answers = mutableListOf<String>()
        dialog.confirmSubject.subscribe { answers.add("swap") }
        dialog.dismissSubject.subscribe { answers.add("keep") }

        // The back key must not close the dialog; the isShowing check after idling confirms it is
        // still up.
        dialog.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.requireDialog().isShowing)
        // The button's label comes from the SwapProduct's buttonTitle.
        assertEquals("Swap", dialog.requireView().findViewById<TextView>(R.id.getItButton)!!.text.toString())
        dialog.requireView().findViewById<TextView>(R.id.getItButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("swap"), answers)
        // After the click, the dismissal may still be in progress, so either state counts as
        // closed.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
