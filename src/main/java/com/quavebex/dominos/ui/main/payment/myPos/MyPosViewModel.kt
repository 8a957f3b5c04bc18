/*
 * Exposes the basket repository's response to the view, and when the view model is cleared it
 * invokes that response's viewModelCleared callback before the base clean-up.
 */
package com.quavebex.dominos.ui.main.payment.myPos

import android.content.Context
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

class MyPosViewModel(

    private val context : Context,
    private val basketRepo : BasketRepository
) : BaseViewModel<MvpView>()
{
    /**
     * A getter, so each read returns basketRepo.response as it is at that moment.
     */
    val basketLiveData : RepoResponse get() = basketRepo.response

    override fun onCleared()
    {
        basketLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
