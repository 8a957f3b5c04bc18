package appcontext

import android.content.Context
import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.InlineAddProduct
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.SwapProduct
import com.quavebex.dominos.io.models.menu.Topping
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findProductStarter
import com.quavebex.dominos.io.models.menu.getCategoryByProductId

/**
 * Resolves the offers of the menu's up-sell data: a ready product swapped for another, a pizza
 * swapped to another pan size, and a topping offered inline on the product screen. The menu's
 * counters are kept in the session; each swap offer shown uses one.
 */
class ContextSource(private val context: Context) {

    private val sessionPrefs by lazy { SessionPrefs(context) }

    // How often each swap was offered on each menu page, for the repetitive counter.
    private val offered = mutableMapOf<String, Int>()

    /**
     * A new menu starts a new session of offers: its counters replace the stored ones.
     */
    fun update(menu: Menu, sessionPrefs: SessionPrefs) {
        offered.clear()
        val upSell = menu.upSell
        sessionPrefs.setSwapCounter((upSell?.swapCounter ?: 0).toString())
        sessionPrefs.setRepetitiveCounter((upSell?.repetitiveCounter ?: 0).toString())
        sessionPrefs.setInlineCounter((upSell?.inlineCounter ?: 0).toString())
        sessionPrefs.setUpsellCheckoutCounter((upSell?.upsellCounter ?: 0).toString())
    }

    /**
     * The swap offered for a ready product, unless the product it swaps to is not on the menu or
     * not orderable, or is already in the basket.
     */
    fun findSwapProduct(menu: Menu, product: Product, basketProducts: List<BasketProduct?>?): SwapProduct? {
        val swap = menu.upSell?.data?.swaps?.find { it?.productId == product.id } ?: return null
        val target = menu.getCategoryByProductId(product.id).findProductStarter(swap.swapProductId, menu)
        if (target == null || target.exhausted == true || target.available == false) return null
        if (basketProducts?.any { it?.product?.id == target.id } == true) return null
        return swap.swap
    }

    /**
     * Shows one swap offer on the given menu page: the offers the session had left before it, or
     * 0 when there is no swap, none is left or this swap was offered there often enough already.
     */
    fun countSwaps(swap: SwapProduct?, position: Int): Int =
        if (swap == null) 0 else take("${swap.id}@$position", sessionPrefs)

    /**
     * The pan-size swap offered for a pizza in its selected spec, unless the product has no spec
     * in that pan size or the basket holds it in that spec already.
     */
    fun findModifiers(menu: Menu, product: Product, basketProducts: List<BasketProduct?>?): SwapProduct? {
        val pansizeId = (product.selectedSpec ?: product.findDefaultSpec())?.pansizeId ?: return null
        val categoryId = menu.getCategoryByProductId(product.id)?.id
        val modifier = menu.upSell?.data?.modifiers?.find {
            it?.pansizeId == pansizeId && (it.categoryId == null || it.categoryId == categoryId)
        } ?: return null
        val target = product.specs?.find { it?.pansizeId == modifier.swapPansizeId } ?: return null
        if (basketProducts?.any { it?.product?.id == product.id && it?.id == target.id } == true) return null
        return modifier.swap
    }

    /**
     * Shows one pan-size swap offer on the product screen, as countSwaps does on the menu.
     */
    fun override(modifiers: SwapProduct?, sessionPrefs: SessionPrefs?): Int =
        if (modifiers == null || sessionPrefs == null) 0 else take("${modifiers.id}@product", sessionPrefs)

    /**
     * The product's spec in the pan size the swap leads to; the given spec when the swap names
     * none, and the fallback when there is no spec at all.
     */
    fun insertSwap(menu: Menu, swapId: String?, product: Product, spec: Spec?, fallback: Spec): Spec? {
        val modifier = menu.upSell?.data?.modifiers?.find { it?.swap?.id == swapId }
        return product.specs?.find { modifier != null && it?.pansizeId == modifier.swapPansizeId } ?: spec ?: fallback
    }

    /**
     * The topping offered inline for a product of this category in its selected pan size, if its
     * category has that topping.
     */
    fun upSellInlineProducts(menu: Menu, product: Product): InlineAddProduct? {
        val category = menu.getCategoryByProductId(product.id) ?: return null
        val pansizeId = (product.selectedSpec ?: product.findDefaultSpec())?.pansizeId
        return menu.upSell?.data?.inline?.filterNotNull()?.find { inline ->
            inline.categoryId == category.id &&
                (inline.pansizeIds.isNullOrEmpty() || inline.pansizeIds.any { it == pansizeId }) &&
                category.toppings?.any { it?.id == inline.product?.topping } == true
        }?.product
    }

    /**
     * More than 0 when the session shows inline up-sells.
     */
    fun showInline(sessionPrefs: SessionPrefs?): Int = sessionPrefs?.inlineCount?.toIntOrNull() ?: 0

    /**
     * A topping already chosen, taken to the next larger quantity its group offers; unchanged
     * when it is at the largest.
     */
    fun inlineTopping(menu: Menu, found: Topping?): Topping? {
        found ?: return null
        val current = found.quantityString.toDoubleOrNull() ?: 0.0
        val next = menu.toppingGroups?.find { it?.type == found.type }?.quantities
            ?.mapNotNull { it?.quantity }
            ?.filter { (it.toDoubleOrNull() ?: 0.0) > current }
            ?.minByOrNull { it.toDouble() }
            ?: return found
        return found.copy(quantityString = next)
    }

    /**
     * Uses one swap offer of the session: returns how many were left before it, or 0 when none
     * was left or this offer (key) reached the repetitive counter.
     */
    private fun take(key: String, sessionPrefs: SessionPrefs): Int {
        val left = sessionPrefs.swapCounter?.toIntOrNull() ?: 0
        if (left <= 0) return 0
        val repetitive = sessionPrefs.reptitiveCounter?.toIntOrNull() ?: 0
        val times = offered[key] ?: 0
        if (repetitive > 0 && times >= repetitive) return 0
        offered[key] = times + 1
        sessionPrefs.setSwapCounter((left - 1).toString())
        return left
    }
}
