package com.quavebex.dominos.ui.main.profile.information

import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.BaseView

/**
 * Default empty bodies let implementers override only the callbacks they need; showError comes
 * from MvpView.
 */
interface ProfileInfoView : BaseView {
    fun showPages(pages: PagesResponse) {}
}
