package address

import com.quavebex.dominos.io.models.address.stores.Store
import com.quavebex.dominos.io.models.banners.BannerLink

/**
 * Data shared by the start screens: the banner link the user followed, which the menu opens on,
 * and the stores loaded once for the lists and maps.
 */
class AddressDataController {

    /** The banner link followed last; the menu reads it once and clears it. */
    var bannerLink: BannerLink? = null

    fun bannerLink(): BannerLink? = bannerLink

    fun clearBannerLink() {
        bannerLink = null
    }

    /** The followed link, if it points at something. */
    val selectedLink: BannerLink?
        get() = bannerLink?.takeIf { it.isSet }

    fun handleLink(link: BannerLink?) {
        bannerLink = link
    }

    private var storeList: List<Store?> = emptyList()
    private var chosenStore: Store? = null

    val stores: List<Store?>
        get() = storeList

    val selectedStore: Store?
        get() = chosenStore

    fun setStores(stores: List<Store?>?) {
        storeList = stores ?: emptyList()
    }

    fun setSelectedStore(store: Store?) {
        chosenStore = store
    }

    fun hasData(): Boolean = storeList.isNotEmpty()

    /** Drops the loaded stores, so the next screen that needs them loads them again. */
    fun refresh() {
        storeList = emptyList()
        chosenStore = null
    }
}
