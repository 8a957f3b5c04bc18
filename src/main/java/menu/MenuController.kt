package menu

import app.prefs.SessionPrefs
import com.quavebex.dominos.io.models.address.MyAddress
import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.address.stores.StoreTime
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.menu.Combo
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.Product
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The order being prepared: the loaded menu, the store and address it is for, the order type and
 * time, and a product or combo picked from a link before the menu opens.
 */
class MenuController : KoinComponent {

    enum class OrderType(val id: String) {
        DELIVERY("delivery"),
        CARRYOUT("carryout");

        val type: String get() = id
    }

    private val sessionPrefs: SessionPrefs by inject()

    private var loadedMenu: Menu? = null
    private var chosenStore: Store? = null
    private var chosenAddress: MyAddress? = null
    private var selectedTime: String? = null
    private var storeTimeId: String? = null

    var orderType: String = OrderType.DELIVERY.type
        private set

    var invoices: List<Invoice?> = emptyList()
        private set

    /** A product chosen from a link, opened once its category shows. */
    var pendingProduct: Product? = null

    /** A combo chosen from a link, opened once the deals page shows. */
    var selectedCombo: Combo? = null

    // ----------------------- Menu -----------------------

    /** The loaded menu; an empty one until a menu arrives. */
    @get:JvmName("menuValue")
    val menu: Menu
        get() = loadedMenu ?: Menu()

    fun menu(): Menu = menu
    fun getMenu(): Menu = menu
    fun menuContent(): Menu = menu
    fun menuData(): Menu = menu
    val currentMenu: Menu get() = menu
    fun currentMenu(): Menu = menu

    fun categories(): List<MenuCategory?> = menu.menuCategories ?: emptyList()

    fun isMenuLoaded(): Boolean = loadedMenu != null

    val hasCombos: Boolean
        get() = !menu.combos?.compos.isNullOrEmpty()

    val hasHalfAndHalf: Boolean
        get() = menu.half != null

    val filtersEnabled: Boolean
        get() = !menu.filter?.data.isNullOrEmpty()

    fun updateMenu(menu: Menu?) {
        loadedMenu = menu
    }

    fun updateInvoices(invoices: List<Invoice?>?) {
        this.invoices = invoices ?: emptyList()
    }

    /** Drops the menu and what was picked from it; the store, address and time stay. */
    fun clear() {
        loadedMenu = null
        pendingProduct = null
        selectedCombo = null
    }

    /** Starts a new order: the menu, store, address, time and picks are all dropped. */
    fun reset() {
        clear()
        chosenStore = null
        chosenAddress = null
        resetSelectedTime()
    }

    /** Readies the controller for a new visit from the home screen. */
    fun setup() = reset()

    // ----------------------- Order context -----------------------

    @get:JvmName("store")
    val store: Store?
        get() = chosenStore

    fun getStore(): Store? = chosenStore

    @get:JvmName("selectedStore")
    val selectedStore: Store?
        get() = chosenStore

    fun getSelectedStore(): Store? = chosenStore

    fun setStore(store: Store?) {
        // Another store has other slots, so a time picked for the old one is dropped.
        if (store?.id != chosenStore?.id) resetSelectedTime()
        chosenStore = store
    }

    val address: MyAddress? get() = chosenAddress
    val selectedAddress: MyAddress? get() = chosenAddress

    fun setAddress(address: MyAddress?) {
        chosenAddress = address
    }

    val storeCode: String
        get() = chosenStore?.id.orEmpty()

    fun setOrderType(type: String) {
        orderType = type
    }

    fun setPickUp(pickUp: Boolean) {
        orderType = if (pickUp) OrderType.CARRYOUT.type else OrderType.DELIVERY.type
    }

    fun isDelivery(): Boolean = orderType == OrderType.DELIVERY.type

    @get:JvmName("deliveryMode")
    val isDeliveryMode: Boolean
        get() = isDelivery()

    fun isDeliveryMode(): Boolean = isDelivery()

    val isPickup: Boolean
        get() = orderType == OrderType.CARRYOUT.type

    /**
     * A menu shown without a store to order from can be browsed but not ordered from: the add
     * buttons and the basket are hidden.
     */
    val isBrowseMode: Boolean
        get() = chosenStore?.id.isNullOrEmpty()

    val isReadOnly: Boolean get() = isBrowseMode
    fun isPreviewMode(): Boolean = isBrowseMode
    fun isAddButtonHidden(): Boolean = isBrowseMode

    val isLoggedIn: Boolean
        get() = sessionPrefs.isLoggedIn

    val hasActiveOrder: Boolean
        get() = sessionPrefs.hasActiveOrder

    // ----------------------- Time -----------------------

    /** The slot the menu is asked for: the saved slot id, else its time, else "NOW". */
    val orderTime: String
        get() = storeTimeId ?: selectedTime ?: NOW

    fun selectTime(storeTime: StoreTime) {
        selectedTime = storeTime.time
        storeTimeId = storeTime.id
    }

    fun resetSelectedTime() {
        selectedTime = null
        storeTimeId = null
    }

    fun saveSelectedTime(time: String?) {
        selectedTime = time
    }

    fun saveStoreTimeId(id: String?) {
        storeTimeId = id
    }

    /** Ordering for now is possible only while the store's "NOW" slot is open. */
    fun isConfirmEnabled(): Boolean =
        chosenStore?.storesTimes?.any { it?.time == NOW && !it.isStoreTimeClosed } == true

    // ----------------------- Link selection -----------------------

    fun selectCombo(combo: Combo?) {
        selectedCombo = combo
    }

    fun selectProduct(product: Product?) {
        pendingProduct = product
    }

    companion object {
        const val NOW = "NOW"
    }
}
