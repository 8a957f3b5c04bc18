package adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseBindingFragment
import com.quavebex.dominos.ui.main.menu.products.CombosFragment
import com.quavebex.dominos.ui.main.menu.products.ProductsFragment
import menu.MenuController

/**
 * The menu's pages: the deals first when the menu has combos, then one page per category. Each
 * page reports basket changes to the menu (request 18), so the menu is set as its target.
 */
class MenuPagerAdapter(
    private val menuFragment: Fragment,
    private val menuController: MenuController,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int =
        (menuController.menu.menuCategories?.size ?: 0) + if (menuController.hasCombos) 1 else 0

    override fun createFragment(position: Int): Fragment {
        val page = if (menuController.hasCombos && position == 0) CombosFragment()
        else ProductsFragment(if (menuController.hasCombos) position - 1 else position)
        page.arguments = bundleOf(BaseBindingFragment.POSITION to position)
        @Suppress("DEPRECATION")
        page.setTargetFragment(menuFragment, 18)
        return page
    }
}
