/*
 * Checks the error helpers on response models: the envelope fields Gson reads into
 * CalculatedResponse, Coupon's choice of error over warning, and ActiveOrder's active, no-order
 * and error states.
 */
package com.quavebex.dominos.io.models

import com.google.gson.Gson
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.containsError
import com.quavebex.dominos.io.models.profile.containsErrorOrWarning
import com.quavebex.dominos.io.models.profile.errorOrWarning
import com.quavebex.dominos.io.models.tracker.ActiveOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorChecksTest {
    @Test
    fun theErrorEnvelopeIsReadFromTheAnswer() {
        val json = """{"isSuccess":false,"error":{"visible":"Store closed"},"needsAutoLogin":true,"action":"AUTO_LOGIN"}"""
        val response = Gson().fromJson(json, CalculatedResponse::class.java)
        // isSuccess false is enough for containsError.
        assertTrue(response.containsError)
        assertEquals("Store closed", response.error?.visible)
        assertTrue(response.needsAutoLogin)
        assertEquals("AUTO_LOGIN", response.action)
        // A success answer with no error field has no error.
        assertFalse(Gson().fromJson("""{"isSuccess":true}""", CalculatedResponse::class.java).containsError)
    }

    @Test
    fun aCouponsErrorWinsOverItsWarning() {
        val both = Coupon(code = "A", couponError = "Expired", couponWarning = "Min order")
        assertTrue(both.containsError)
        // With both present, the error is the text shown.
        assertEquals("Expired", both.errorOrWarning)

        val warned = Coupon(code = "B", couponWarning = "Min order")
        assertFalse(warned.containsError)
        assertTrue(warned.containsErrorOrWarning)
        assertEquals("Min order", warned.errorOrWarning)
        // A coupon with neither has nothing to show.
        assertFalse(Coupon(code = "C").containsErrorOrWarning)
    }

    @Test
    fun anActiveOrderNeedsTheTrackerFlagAndNoError() {
        assertTrue(ActiveOrder(showTracker = true).hasActiveOrder())
        // No tracker plus an error counts as no order, and it is not an order with error until
        // showError is set.
        val failed = ActiveOrder(showTracker = false).apply { error = com.quavebex.dominos.io.models._base.ErrorModel("x") }
        assertTrue(failed.hasNoOrder())
        assertFalse(failed.hasOrderWithError())
        failed.showError = true
        assertTrue(failed.hasOrderWithError())
        // An error blocks hasActiveOrder even when the tracker flag is on.
        assertFalse(ActiveOrder(showTracker = true).apply { error = failed.error }.hasActiveOrder())
    }
}
