package paypal

import com.quavebex.dominos.ui.base.MvpView

/**
 * The PayPal payment screen; it adds nothing to MvpView.
 */
interface PayPalView : MvpView
