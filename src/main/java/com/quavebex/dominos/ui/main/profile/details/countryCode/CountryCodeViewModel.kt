package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.content.Context
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

/**
 * Holds no state or logic of its own; CountryCodeFragment uses it only as its presenter.
 */
class CountryCodeViewModel(private val context: Context) : BaseViewModel<MvpView>() {
}
