package listeners

/**
 * Hears which banner page the user has moved to.
 */
interface BannerListener {
    fun onBannerSelected(position: Int)
}
