/*
 * Shows checkout upsell products as rows with an icon and a name. It exposes no subject and sets
 * no click handlers, so the rows only display data.
 */
package com.quavebex.dominos.ui.main.adapters.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ListItemUpsellCheckoutBinding
import base.BaseListAdapter
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct
import dominos.main.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UpsellAdapter : BaseListAdapter() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
        UpsellViewHolder(ListItemUpsellCheckoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class UpsellViewHolder(upsellItemBinding: ListItemUpsellCheckoutBinding) : BaseViewHolder(upsellItemBinding) {
        override fun bind(item: Any?, position: Int) {
            bindUpsell(item as UpSellCheckOutProduct?, position)
        }

        fun bindUpsell(item: UpSellCheckOutProduct?, position: Int) {
            val b = binding as ListItemUpsellCheckoutBinding

            // Loads through Glide without animation or transformation, keeping both the original
            // and the decoded image in the disk cache; a null item or image leaves the menu
            // placeholder showing.
            Glide.with(itemView.context)
                .load(item?.image)
                .placeholder(R.drawable.ic_placeholder_menu_icon)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(b.icon)

            // A null item clears the title.
            b.title.text = item?.name
        }
    }
}
