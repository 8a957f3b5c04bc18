/*
 * Shows combo offers in a list and exposes two tap streams. bindCombo loads the combo image, fills
 * the texts and wires the add button to comboSubject. MenuController's preview mode is checked on
 * every bind; in that mode it hides the add button and makes taps emit true on expandedSubject.
 */
package com.quavebex.dominos.ui.main.adapters.deals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseListAdapter
import base.BaseListAdapter.BaseViewHolder
import com.bumptech.glide.Glide
import app.binding.OfferMenuItemBinding
import com.quavebex.dominos.io.models.menu.Combo
import dominos.main.R
import app.misc.setOnThrottledClick
import io.reactivex.subjects.PublishSubject
import menu.MenuController
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DealsAdapter(val menuController: MenuController) : BaseListAdapter() {
    /**
     * Receives the bound Combo when the add button is tapped; nothing is sent for a null item.
     */
    val comboSubject = PublishSubject.create<Combo>()
    val expandedSubject = PublishSubject.create<Boolean>()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = OfferMenuItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return DealsViewHolder(binding)
    }

    inner class DealsViewHolder(itemView: OfferMenuItemBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindCombo(item as Combo?, position)
        }

        fun bindCombo(item: Combo?, position: Int) = with(itemView) {
            val binding = binding as OfferMenuItemBinding
            binding.apply {
                // Both memory and disk caching are off, so each bind fetches the image again and
                // shows the menu placeholder while it loads; dontTransform keeps Glide from
                // scaling the bitmap.
                Glide
                    .with(context)
                    .load(item?.imageUrl)
                    .placeholder(R.drawable.ic_placeholder_menu_icon)
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(iconStart)
                priceText.text = item?.title
                titleText.text = item?.description

                addButton.apply {
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout is
                    // the same in both modes.
                    visibility = if (menuController.isPreviewMode()) View.INVISIBLE else View.VISIBLE
                    setOnThrottledClick {
                        item?.let { comboSubject.onNext(it) }
                    }
                }
                // In preview mode the whole row reacts to taps instead of the click area
                if (menuController.isPreviewMode()) {
                    setOnThrottledClick { expandedSubject.onNext(true) }
                }

            }
        }
    }

}
