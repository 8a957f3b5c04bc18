/*
 * Defines callbacks the sign-up consent screen receives; only onSignUpComplete must be
 * implemented, the other four default to doing nothing.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.ui.base.MvpView

interface SignUpConsentView : MvpView {
    fun onSignUpComplete()
    fun showVerification() {}
    fun showSignUpConsentError(errorMessage : String) {}
    fun onSocialSignSuccess(response: SocialSignResponse) {}
    fun showSocialError(error : String) {}
}
