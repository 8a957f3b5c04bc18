/*
 * Callbacks every screen view offers its view model. Each defaults to doing nothing, so a view
 * overrides only those it uses.
 */
package com.quavebex.dominos.ui.base

// base interface that all views implement
interface MvpView {

    fun onStartLoading() {}
    fun onSuccess() {}
    fun showError(error: String) {}
    fun showLoading() {}
    fun hideBusy() {}
    fun showBusy() {}
    fun setClickable(clickable: Boolean) {}
    fun setBusy(busy: Boolean) {}
    fun releaseResources() {}
}
