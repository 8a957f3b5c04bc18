/*
 * Defines the callbacks a sign-up screen implements for SignUpViewModel. showSignUpError and
 * onSocialSignIn have no default body, so every implementer must define them, while the rest
 * default to no-ops.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.ui.base.MvpView

interface SignUpView : MvpView {
    fun showSignUpError(error: String)

    fun showSocialError(errorMessage: String) {}

    fun showConsent(result: ConsentResponse?) {}

    fun onSignUpSuccess() {}

    fun showConsentError(error: String?) {}

    fun navigateSocialRegister(socialType: String, token: String) {}

    fun onSocialSignIn(type: String)
}
