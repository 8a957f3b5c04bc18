package com.quavebex.dominos.ui.base

// view of a screen that also hears about the network and shows plain messages
interface BaseView : MvpView {
    fun onNetworkConnected() {}
    fun onNetworkLost() {}
    fun setEnabledState(enabled: Boolean) {}
    fun showPageTitle(message: String) {}
}
