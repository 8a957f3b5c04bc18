package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.BaseView

/** Tracker interface. */
interface TrackerView : BaseView {
    /**
     * showError and showProfile default to doing nothing; showOrder and showProfileError must be
     * implemented.
     */
    fun showError(error: String) {}
    fun showOrder(order: Order)
    fun showProfile(profileDetail: ProfileDetail) {}
    fun showProfileError(error: String)
}
