package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.BaseView

/** Tracker interface. */
interface TrackerView : BaseView {
    /**
     * showProfile defaults to doing nothing (showError comes from MvpView); showOrder,
     * showProfileError and onTrackerError must be implemented. A null order is shown as no active
     * order.
     */
    fun showOrder(order: Order?)
    fun showProfile(profileDetail: ProfileDetail) {}
    fun showProfileError(error: String)
    fun onTrackerError(error: String)
}
