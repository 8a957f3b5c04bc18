/*
 * Supplies the six profile pages to a ViewPager2. createFragment builds a new fragment for a
 * position using the Int constants below, whose values equal the Tab ordinals, so Tab.X.position()
 * and the matching constant name the same page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.quavebex.dominos.ui.main.profile.addresses.ProfileAddressesFragment
import com.quavebex.dominos.ui.main.profile.cards.ProfileCardsFragment
import com.quavebex.dominos.ui.main.profile.coupons.ProfileCouponsFragment
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailFragment
import com.quavebex.dominos.ui.main.profile.information.ProfileInfoFragment
import com.quavebex.dominos.ui.main.profile.loyalty.LoyaltyFragment

/**
 * The profile's tabs: details, cards, addresses, coupons, loyalty and store information. The
 * coupons tab gets the tab layout to show its count as a badge.
 */
class ProfileTabsAdapter(activity: FragmentActivity, private val tabLayout: TabLayout?) : FragmentStateAdapter(activity) {

    /**
     * Entry order is page order, because position() is the ordinal; reordering the entries moves
     * pages unless the constants change with them.
     */
    enum class Tab {
        PROFILE, PAYMENT, ADDRESS, COUPONS, LOYALTY, INFO;

        fun position() = ordinal
    }

    override fun getItemCount(): Int = COUNT

    /**
     * Position 0, and any number outside 1 to 5, falls through to the details page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        PAYMENT -> ProfileCardsFragment()
        ADDRESS -> ProfileAddressesFragment()
        GIFT_CARDS -> ProfileCouponsFragment(tabLayout)
        LOYALTY -> LoyaltyFragment()
        DOMINOS -> ProfileInfoFragment()
        else -> ProfileDetailFragment()
    }

    companion object {
        const val PAYMENT = 1
        const val ADDRESS = 2
        const val GIFT_CARDS = 3
        const val LOYALTY = 4
        const val DOMINOS = 5
        const val COUNT = 6

        /**
         * ProfileTabsAdapter.COUPONS.position() gives 3, the same page as GIFT_CARDS.
         */
        val COUPONS = Tab.COUPONS
    }
}
