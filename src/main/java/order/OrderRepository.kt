package order

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts the payment screens of an order.
 */
class OrderRepository {

    /** Opens the card form; the fragment hears the result under request code 25. */
    fun openAddCard(fragment: Fragment) {
        fragment.startActivityForResult(Intent().setClassName(fragment.requireContext(), CARD_SCREEN), ADD_CARD)
    }

    companion object {
        const val ADD_CARD = 25

        // Named, not referenced, so the graph that holds this repository needs no screen class.
        private const val CARD_SCREEN = "com.quavebex.dominos.ui.main.payment.EveryPay3dsWebViewActivity"
    }
}
