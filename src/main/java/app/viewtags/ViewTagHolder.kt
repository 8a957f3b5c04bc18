package app.viewtags

/**
 * The tags kept on one view, under the view's [ViewTagIds.holderTag].
 */
class ViewTagHolder {

    val tags: MutableMap<Int, Any?> = HashMap()

    fun clear() = tags.clear()
}
