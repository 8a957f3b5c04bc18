/*
 * Shows banners as pages of a ViewPager2 and reports taps through bannerSubject. The adapter
 * installs a page transformer on the pager when it is built, and creates one binding-backed holder
 * per page. Each holder loads its banner image with Glide and sets a throttled click that pushes
 * the bound Banner to subscribers.
 */
package com.quavebex.dominos.ui.main.adapters.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.binding.ItemListBannerBinding
import app.misc.setOnThrottledClick
import banners.BaseBannerAdapter
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.banners.Banner
import dominos.main.R
import app.util.ActivityHelper
import io.reactivex.subjects.PublishSubject
import listeners.BannerListener
import transformers.BannerPageTransformer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class BannerAdapter(pager: ViewPager2, listener: BannerListener?) : BaseBannerAdapter(pager, listener) {

    /**
     * Hot stream of tapped banners; subscribers only receive taps made after they subscribe, and
     * nothing is replayed.
     */
    val bannerSubject: PublishSubject<Banner> = PublishSubject.create()

    init {
        // Set once at construction, so every page of this pager is transformed; the id passed is
        // the image view the transformer works on.
        pager.setPageTransformer(
            BannerPageTransformer(R.id.bannerImageView)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val binding = ItemListBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    inner class BannerViewHolder(itemView: ItemListBannerBinding) : BaseViewHolder(itemView) {

        override fun onBindData(o: Any?, i: Int) {
            bindBanner(o as Banner?, i)
        }

        fun bindBanner(banner: Banner?, i: Int) {
            // Glide.with throws for a destroyed activity, so the image load runs only while
            // ActivityHelper.isAlive reports the context as alive; the click listener below is
            // still set either way.
            if (ActivityHelper.isAlive(itemView.context)) {
                Glide.with(itemView.context)
                    .load(banner?.url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .signature(ObjectKey(banner?.modificationStamp ?: 0L))
                    .centerCrop()
                    .skipMemoryCache(true)
                    .into((binding as ItemListBannerBinding).banner)
            }

            // A null banner gets a listener that emits nothing.
            itemView.setOnThrottledClick { banner?.let { bannerSubject.onNext(it) } }
        }

    }


}
