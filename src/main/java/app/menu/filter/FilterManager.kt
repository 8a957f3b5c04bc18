/*
 * Keeps menu filter state for categories of a loaded MenuController. It reads a category's
 * filters, gathers products whose tags match the selected filters, and marks which filters stay
 * available for the current selection. Matched products are cached in selectedProducts across
 * updateFilters calls until nothing is selected. Listeners are only stored and fetched by category
 * index; no code here calls them.
 */
package app.menu.filter

import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.Product
import menu.MenuController

class FilterManager {
    private val listenersByCategory = HashMap<Int, FilterListener>()

    /**
     * Filled only when it is empty, so it keeps the products from the first selection until it is
     * cleared when every filter is deselected.
     */
    private var selectedProducts: MutableList<Product?>? = mutableListOf()


    fun fillFiltersPerCategory(menuController: MenuController?) {
        if (menuController?.isMenuLoaded() != true) return
        val menu = menuController.menu
        menu.menuCategories?.forEach { it?.fillFiltersPerCategory(menu) }
    }

    fun getFilters(manager: MenuController?, categoryIndex: Int): List<Data?> {
        if (manager == null || !manager.isMenuLoaded() || categoryIndex < 0) return ArrayList()
        val category = manager.menu.menuCategories?.get(categoryIndex)

        return category?.filters ?: ArrayList()
    }

    fun getListener(categoryIndex: Int): FilterListener? {
        return listenersByCategory[categoryIndex]
    }


    /**
     * A product is added once when any of its tags equals the id of a selected filter; the id
     * check skips it on later matches, so a product tagged A and B with both selected appears
     * once. A null product id is looked up as "". The result is ordered by SortingComparator.
     */
    fun collectSortedProducts(products: List<Product?>?, filters: List<Data?>?): MutableList<Product?> {
        val collectedProducts = arrayListOf<Product?>()

        filters?.forEach { filter ->
            products?.forEach { product ->
                val filterTagList = product?.filterTag

                filterTagList?.forEach { tag ->
                    if (tag == filter?.id && filter?.isSelected == true) {
                        if (!collectedProducts.containsProductId(product?.id ?: "")) {
                            product?.let {
                                collectedProducts.add(it)
                            }
                        }
                    }
                }
            }
        }

        return collectedProducts.sortedWith(SortingComparator()).toMutableList()
    }


    private fun MutableList<Product?>.containsProductId(productId: String?): Boolean {
        this.forEach {
            if (it?.id == productId) {
                return true
            }
        }
        return false
    }


    fun hasFilters(category: MenuCategory?): Boolean {
        // Vegan categories report no filters whatever their list holds.
        if (category?.isVeganCategory() == true) return false

        return category?.filters != null && category.filters!!.size > 0
    }

    fun hasSelectedFilters(filters: List<Data?>?): Boolean {
        filters?.forEach {
            if (it?.isSelected == true) return true
        }

        return false
    }

    fun putListener(categoryIndex: Int, listener: FilterListener) {
        listenersByCategory[categoryIndex] = listener
    }

    fun updateFilters(menuController: MenuController?, categoryIndex: Int) {
        // Unlike getFilters, index 0 is rejected too, so the first category is never updated here.
        if (menuController == null || !menuController.isMenuLoaded() || categoryIndex <= 0) return

        val category = menuController.menu.menuCategories?.get(categoryIndex)
        val filters = category?.filters ?: ArrayList()
        var filtersTagList = arrayListOf<String?>()
        var hasAnyActiveFilter = filters.anySelected()

        if (hasAnyActiveFilter) {
            // For each selected filter the same steps repeat: the tags of every cached product are
            // appended, all filters are reset to unavailable, then those whose id appears among
            // the tags are made available again, so a filter stays available only if some matched
            // product carries its tag.
            filters.forEach { filter ->
                if (filter?.isSelected == true) {

                    //getting selected products
                    if (selectedProducts?.size == 0) {
                        selectedProducts = collectSortedProducts(category?.products, filters)
                    }

                    //getting selected products Tags
                    selectedProducts?.forEach { product ->
                        product?.filterTag?.forEach {
                            filtersTagList.add(it)
                        }
                    }

                    //mark all filter as unavailable
                    filters.setFiltersAvailable(false)

                    //search for available filters
                    filtersTagList.distinct().forEach { availableFilterTag ->
                        val filterData = filters.firstOrNull { filter -> filter?.id == availableFilterTag }
                        filterData?.makeAvailable(true)
                    }
                }
            }

        } else {
            // Emptying the cache lets the next selection rebuild it from the category's products.
            selectedProducts?.clear()
            filters.setFiltersAvailable(true)
        }

    }

    private fun List<Data?>.anySelected(): Boolean {
        this.forEach { if (it?.isSelected == true) return true }

        return false
    }

    private fun List<Data?>.setFiltersAvailable(isAvailable: Boolean) {
        this.forEach {
            it?.makeAvailable(isAvailable)
        }
    }


    interface FilterListener {

        fun onFiltersChanged(filters: List<Data?>?) {}
    }

    class SortingComparator : Comparator<Product?> {
        override fun compare(o1: Product?, o2: Product?): Int {
            val sortingSymbol1 = o1?.sorting
            val sortingSymbol2 = o2?.sorting

            // compareValues orders null before any value, so products without a sorting value, and
            // null products, come first.
            return compareValues(sortingSymbol1, sortingSymbol2)
        }
    }

}
