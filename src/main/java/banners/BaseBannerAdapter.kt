package banners

import androidx.viewpager2.widget.ViewPager2
import base.BaseListAdapter
import listeners.BannerListener

/**
 * A list adapter that shows its items as the pages of the given pager. It sets itself on the
 * pager and tells the listener, if any, which page is shown.
 */
abstract class BaseBannerAdapter(pager: ViewPager2, private val listener: BannerListener?) : BaseListAdapter() {

    init {
        pager.adapter = this
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                listener?.onBannerSelected(position)
            }
        })
    }
}
