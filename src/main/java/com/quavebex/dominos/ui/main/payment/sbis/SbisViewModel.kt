/*
 * Holds the SBIS repository's response and two observers that turn emitted values into view calls.
 * An SBISResponse without an error calls onSuccess, and one with an error shows its visible error
 * text. Resource statuses switch the view between loading and not busy. On clearing, the
 * response's viewModelCleared callback runs before the base clean-up.
 */
package com.quavebex.dominos.ui.main.payment.sbis

import android.content.Context
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.sbis.SBISResponse
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories._base.repolivedata.RepoResponse
import com.quavebex.dominos.ui.base.BaseViewModel
import com.quavebex.dominos.ui.base.MvpView
import resource.Resource
import resource.ResourceStatus

class SbisViewModel(

    private val context : Context,
    private val sbisRepo : SbisRepository

) : BaseViewModel<MvpView>()
{
    val sbisLiveData : RepoResponse get() = sbisRepo.response

    /**
     * Values that are not an SBISResponse are ignored. Both branches under containsError show the
     * same text. When error or its visible text is null, the lambda returns and the view gets no
     * call.
     */
    private val responseObserver = Observer<BaseResponse> { response ->

        if(response is SBISResponse)
        {
            when
            {
                response.containsError ->
                {
                    when
                    {
                        response.mustCall ->
                        {
                            view?.showError(response.error?.visible ?: return@Observer)
                        }

                        else ->
                        {
                            view?.showError(response.error?.visible ?: return@Observer)
                        }
                    }
                }

                else ->
                {
                    response as SBISResponse

                    view?.onSuccess()
                }
            }
        }
    }

    /**
     * Only the status is read; the resource's data is not touched here.
     */
    private val paymentObserver = Observer<Resource<*>> { resource ->

        when(resource.status)
        {
            // LOADING shows the loading state; FAILED and every other status end it.
            ResourceStatus.LOADING -> { view?.showLoading() }
            ResourceStatus.FAILED  -> { view?.setBusy(false) }
            else -> { view?.setBusy(false) }
        }
    }

    override fun onCleared()
    {
        // The repository-side clean-up is invoked first, and super.onCleared() runs last.
        sbisLiveData.viewModelCleared.invoke()
        super.onCleared()
    }
}
