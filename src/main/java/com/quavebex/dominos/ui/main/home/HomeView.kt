/*
 * Contract for the home screen; showBanners does nothing unless overridden.
 */
package com.quavebex.dominos.ui.main.home

import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.ui.base.MvpView

interface HomeView : MvpView {

    fun showEmptyState()

    fun showBanners(banners: List<Banner>) { }
}
