/*
 * Callbacks the view model makes on the cards screen; each has an empty default body, so an
 * implementer overrides only the ones it needs.
 */
package com.quavebex.dominos.ui.main.profile.cards

import com.quavebex.dominos.io.models.profile.EveryPayPaymentMethodsResponse
import com.quavebex.dominos.ui.base.MvpView

interface ProfileCardsView : MvpView {

    fun onDeleteSuccess() {}

    fun showCardError(error: String) {}

    fun onAddCardSuccess() {}

    fun showPaymentMethods(everyPayPaymentMethodsResponse: EveryPayPaymentMethodsResponse) {}
}
