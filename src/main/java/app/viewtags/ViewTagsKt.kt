/*
 * Clears tag holders on views and sets a boolean flag tag. Holders are read from one tag key and
 * created and attached when absent, so each visited view ends with an empty holder.
 */
package app.viewtags

import android.view.View
import android.view.ViewGroup

import androidx.core.view.allViews
import androidx.core.view.children

/**
 * allViews covers this view and every descendant, while clearGroupTags below visits only the
 * group's direct children.
 */
fun View.clearTags() =
    this.allViews.forEach {
        getViewTag(it).clear()
    }

fun ViewGroup.clearGroupTags() =
    this.children.forEach {
        getViewTag(it).clear()
    }

// Returns the holder stored on the view, creating and attaching one if absent.
private fun getViewTag(view: View) =
    view.getTag(holderTagKey).let {
        it as ViewTagHolder? ?: ViewTagHolder().apply {
            view.setTag(holderTagKey, this)
        }
    }

fun View.setViewFlag(booleano: Boolean) {
    this.setTag(flagTagKey, booleano)
}

private val holderTagKey = ViewTagIds.holderTag
private val flagTagKey = ViewTagIds.flagTag
