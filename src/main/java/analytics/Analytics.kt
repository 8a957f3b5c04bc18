package analytics

import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product

/**
 * Records what the user views and picks. The app sends these nowhere: they are kept in memory,
 * in order, until clear().
 */
class Analytics {

    val events: MutableList<String> = mutableListOf()

    var userId: String? = null
        private set

    fun trackScreen(name: String?) {
        events.add("screen:${name.orEmpty()}")
    }

    fun trackTab(title: String?) {
        events.add("tab:${title.orEmpty()}")
    }

    fun track(userId: String?) {
        this.userId = userId
    }

    fun productClick(product: Product?, menu: Menu?, added: Boolean = false) {
        events.add((if (added) "add:" else "view:") + product?.id.orEmpty())
    }

    /** Forgets the user and what was recorded, as at sign-out. */
    fun clear() {
        userId = null
        events.clear()
    }
}
