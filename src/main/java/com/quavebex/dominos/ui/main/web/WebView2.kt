package com.quavebex.dominos.ui.main.web

import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.BaseView

/** Web interface */
interface WebView2 : BaseView{
    /**
     * Defaults to doing nothing, so implementers override only what they display; showError comes
     * from MvpView.
     */
    fun showLaws(response: WebLawsResponse?) {}
}
