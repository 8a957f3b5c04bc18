/*
 * Callbacks the profile detail view model uses to show a profile, consent data, warnings and
 * errors. Every method has an empty default, so implementers override only what they need.
 */
package com.quavebex.dominos.ui.main.profile.details

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface ProfileDetailView : MvpView {
    fun showProfile(profileDetail: ProfileDetail) {}
    fun showConsent(consent: ConsentResponse) {}
    fun showConsentError(error: String) {}
    fun showUpdateWarning(message: String?) {}
    fun showProfileError(error: String) {}
    fun showDeleteWarning(message: String?) {}
}
