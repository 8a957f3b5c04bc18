/*
 * Defines the callbacks a sign-in screen implements so SignInViewModel can report outcomes. Every
 * method except showSignInError has an empty default body, so an implementer only overrides the
 * outcomes it handles.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.ui.base.MvpView

interface SignInView : MvpView {
    fun onSignInSuccess(response: SignInResponse) {}

    fun showVerification() {}

    fun showSignInError(error: String)

    fun showSocialError(errorMessage: String) {}

    fun showConsent(result: ConsentResponse?) {}


    fun showConsentError(error: String?) {}

    fun navigateSocialRegister(socialType: String, token: String) {}

    fun onSocialSignIn(type: String) {}

    fun showRenewPassword(signInResponse: SignInResponse) {}

    fun onRenewPasswordSuccess() {}
}
