/*
 * Lists the pan choices for a product, one row per Pan item. Each row binds the pan's image, name
 * and description, and checks its box when that pan equals selectedPan. A click on the row or on
 * its checkbox emits that pan on selectionSubject. Nothing in this file reassigns selectedPan
 * after it is first set, so the check marks follow whatever value callers assign.
 */
package com.quavebex.dominos.ui.main.product

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import app.binding.DoughItemBinding
import app.misc.setOnThrottledClick
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import menu.MenuController
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.graphics.drawable.Drawable

class ProductPanAdapter(

    val product : Product?,
    val menuController : MenuController

) : BaseListAdapter()
{
    /**
     * Receives every clicked non-null pan. A row bound with a null pan emits nothing.
     */
    val selectionSubject = PublishSubject.create<Pan>()

    // Falls back to the first combined pan size of the menu when the product has no default pan
    var selectedPan : Pan? = run{

        val defaultSpec = product?.findDefaultSpec()
        // A default pan is looked up only when both the product and its default spec exist.
        // Otherwise the menu fallback below decides.
        val defaultPan = if(product != null && defaultSpec != null){
            defaultSpec.findDefaultPan(menuController.menu())
        } else {
            null
        }


        // Example: with no default pan and a combined list [a, b], the result is a.findPan(menu).
        // A null or empty list gives a null selectedPan.
        defaultPan ?: menuController.menu().pansizes?.combined?.takeIf{ it.isNotEmpty() }?.
            get(0)?.findPan(menuController.menu())
    }

    /**
     * Recomputed on every read from the current selectedPan, so a reassignment is reflected at
     * once. The result is null whenever product is null.
     */
    val selectedSpec: Spec? get() = product?.findSelectedSpec(selectedPan?.findSelectedCombined(menuController.menu()))

    override fun onCreateItemViewHolder(parent: ViewGroup, i: Int) : BaseListAdapter.BaseViewHolder
    {
        val binding = DoughItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PanViewHolder(binding)
    }

    inner class PanViewHolder(itemView: DoughItemBinding) : BaseListAdapter.BaseViewHolder(itemView)
    {
        fun notifyPanSelected(pan: Pan?, adapter: ProductPanAdapter)
        {
            selectPan(pan, adapter)
        }

        private fun selectPan(pan: Pan?, adapter: ProductPanAdapter)
        {
            if(pan != null)
                adapter.selectionSubject.onNext(pan)
        }

        override fun onBindData(o: Any?, i: Int)
        {
            // The item must be a Pan or null. Any other type throws ClassCastException.
            bindPan(pan = o as Pan?, i)
        }

        fun bindPan(pan: Pan?, i: Int) = run{

            with(itemView) {

                val dough = this@PanViewHolder.binding as DoughItemBinding

                dough.apply {

                    // The memory cache is skipped, so each bind reloads the image from the disk
                    // cache or the network. No placeholder is shown while loading.
                    Glide.with(image.context)

                        .load(pan?.imageUrl)

                        .placeholder(null as Drawable?)

                        .skipMemoryCache(true)

                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                        .into(image)

                    price.text = pan?.panName

                    label.text = pan?.panDescription

                    // Uses Pan equality. A null pan also matches a null selectedPan.
                    checkBox.isChecked = selectedPan == pan

                    // The checkbox and the row both emit the same pan, so either tap has the same
                    // effect.
                    checkBox.setOnThrottledClick { notifyPanSelected(pan, this@ProductPanAdapter) }
                }

                setOnThrottledClick { notifyPanSelected(pan, this@ProductPanAdapter) }
            }
        }
    }
}
