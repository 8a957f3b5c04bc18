/*
 * Exposes the auth and basket repository responses to the view. On clearing, it invokes
 * viewModelCleared on the basket response, then on the auth response, and only then runs the base
 * clean-up.
 */
package com.quavebex.dominos.ui.main.product

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView

class ProductViewModel(

    private val context : Context,
    private val basketRepo : BasketRepository,
    private val authRepo : AuthRepository,
    private val sharedPrefsController: SessionPrefs

) : BaseViewModel<MvpView>()
{
    /**
     * Both properties are getters that read the repository's current response on each access.
     */
    val authLiveData : RepoResponse get() = authRepo.response

    val basketLiveData : RepoResponse get() = basketRepo.response

    override fun onCleared()
    {
        basketLiveData.viewModelCleared.invoke()
        authLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
