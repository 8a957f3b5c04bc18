package transformers

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves a page's image at half the speed of the page, so it slides out from under its frame.
 */
class BannerPageTransformer(@IdRes private val imageId: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val image = page.findViewById<View>(imageId) ?: return
        image.translationX = if (position in -1f..1f) -position * page.width / 2f else 0f
    }
}
