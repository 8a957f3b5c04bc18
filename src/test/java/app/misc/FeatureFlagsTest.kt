package app.misc

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {

    /**
     * The default market: users can sign up (without it sign-up results are dropped), there is no
     * social login code to offer, VAT numbers have 9 digits, and the splash is not the Portuguese
     * one.
     */
    @Test
    fun defaultMarketSwitches() {
        assertTrue(FeatureFlags.isSignUpEnabled())
        assertFalse(FeatureFlags.isFacebookLoginEnabled() || FeatureFlags.isGoogleLoginEnabled() || FeatureFlags.isMicrosoftLoginEnabled())
        assertTrue(FeatureFlags.isVatLengthValidationEnabled())
        assertFalse(FeatureFlags.toggleFlags.isPtLocale())
    }
}
