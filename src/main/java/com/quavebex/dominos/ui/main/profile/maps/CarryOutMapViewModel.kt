/*
 * Empty map view model that holds only the context passed to it.
 */
package com.quavebex.dominos.ui.main.profile.maps

import android.content.Context
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

class CarryOutMapViewModel (private val appContext: Context) : BaseViewModel<MvpView>() {

}
