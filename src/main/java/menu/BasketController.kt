package menu

import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.getBasketSize
import com.quavebex.dominos.io.models.basket.setCoupons
import com.quavebex.dominos.io.models.profile.Coupon
import user.UserController

/**
 * The basket being filled, its totals as last calculated, the coupons applied to it and the
 * order comment.
 */
class BasketController(
    private val menuController: MenuController,
    private val userController: UserController
) {

    private var current = Basket()
    private var coupons: MutableList<Coupon?> = mutableListOf()

    /** What the last clear() removed, and the store it was for; restore() brings it back. */
    private var cleared: Kept? = null

    private class Kept(
        val basket: Basket, val coupons: MutableList<Coupon?>, val comment: String?,
        val calculated: CalculatedResponse?, val storeCode: String
    )

    @get:JvmName("basketValue")
    val basket: Basket
        get() = current

    fun getBasket(): Basket = current
    fun currentBasket(): Basket = current
    fun menuContent(): Basket = current

    /** Totals of the last calculation; dropped whenever the basket is emptied. */
    var calculatedResponse: CalculatedResponse? = null
        private set

    var comment: String? = null
        private set

    val isEmpty: Boolean
        get() = current.getBasketSize() == 0

    fun updateCalculatedResponse(response: CalculatedResponse?) {
        calculatedResponse = response
    }

    fun updateComment(comment: String?) {
        this.comment = comment
    }

    fun getCoupons(): List<Coupon?> = coupons

    /** A coupon whose code is already applied is not added twice. */
    fun addCoupon(coupon: Coupon) {
        if (coupons.none { it?.code == coupon.code }) coupons.add(coupon)
        current.setCoupons(coupons)
    }

    fun removeCoupon(coupon: Coupon) {
        coupons.remove(coupon)
        current.setCoupons(coupons)
    }

    /** The calculation answers with the coupons it accepted; the others leave the basket. */
    fun updateValidCoupons(validCoupons: MutableList<Coupon?>) {
        coupons = validCoupons.toMutableList()
        current.setCoupons(coupons)
    }

    /**
     * Empties the basket, its totals, coupons and comment. What was removed is kept for the
     * store it was for, so that restore() can bring it back; clearing an empty basket keeps
     * what an earlier clear() kept.
     */
    fun clear() {
        cleared = if (isEmpty) cleared else Kept(current, coupons, comment, calculatedResponse, menuController.storeCode)
        empty()
    }

    /** Empties the basket for good: nothing is kept for restore(). */
    fun clearBasket() {
        cleared = null
        empty()
    }

    /**
     * Brings back what the last clear() removed, if the basket is still empty and the menu is
     * loaded for the same store. What was kept is used once.
     */
    fun restore() {
        val kept = cleared ?: return
        cleared = null
        if (!isEmpty || !menuController.isMenuLoaded() || kept.storeCode != menuController.storeCode) return
        current = kept.basket
        coupons = kept.coupons
        comment = kept.comment
        calculatedResponse = kept.calculated
    }

    private fun empty() {
        current = Basket()
        coupons = mutableListOf()
        comment = null
        calculatedResponse = null
    }
}
