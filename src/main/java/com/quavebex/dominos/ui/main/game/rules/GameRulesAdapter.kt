/*
 * Shows a list of drawable resource ids as round images. onCreateItemViewHolder inflates one
 * GameRulesItemBinding per row, and each holder casts its item to a nullable Int and loads that
 * drawable through Glide into the row's icon, with a placeholder while it loads.
 */
package com.quavebex.dominos.ui.main.game.rules

import base.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.binding.GameRulesItemBinding
import dominos.main.R

class GameRulesAdapter : BaseListAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = GameRulesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GameRulesViewHolder(binding)
    }

    inner class GameRulesViewHolder(itemView: GameRulesItemBinding) : BaseViewHolder(itemView) {

        override fun bindItem(
            item: Any?,
            position: Int,
        ) {
            loadImage(item as Int?, position)
        }

        fun loadImage(image: Int?, position: Int) {
            // A null id skips loading, so the icon keeps whatever image it already has. A non-null
            // id is resolved to a Drawable here and handed to Glide as an object.
            image?.let {
                val binding = binding as GameRulesItemBinding
                val item = itemView.context.resources.getDrawable(image, null)

                Glide
                    .with(itemView.context)
                    .load(item)
                    .placeholder(R.drawable.ic_product_placeholder)
                    .centerCrop()
                    .circleCrop()
                    .into(binding.icon)
            }
        }

    }

}
