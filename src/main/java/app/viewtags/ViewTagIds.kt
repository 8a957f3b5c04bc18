/*
 * Holds the resource ids of the view tag holder and the flag tag.
 */
package app.viewtags

import dominos.main.R

object ViewTagIds {
    val holderTag = R.id.view_tag_holder
    val flagTag = R.id.view_tag_flag
}
