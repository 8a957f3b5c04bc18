/*
 * Lists the pizza sizes, with the chosen position held in LiveData that starts at 0. Each bind
 * compares the row position with that value and disables the selected row's icon, root layout and
 * text, while every other row is enabled. Unavailable sizes get gray tinting and show
 * selectButton. Tapping an available size emits its position on selectedIndexSubject; the adapter
 * never writes selectedIndexData itself, so the highlight moves only when another party sets it.
 */
package com.quavebex.dominos.ui.main.product

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseListAdapter
import app.binding.ListItemSizeBinding
import app.misc.setOnThrottledClick
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.Size
import dominos.main.R
import io.reactivex.subjects.PublishSubject
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SizeAdapter : BaseListAdapter()
{
    /**
     * Carries the position of a tapped size, and only when that size's isAvailable is true.
     */
    val selectedIndexSubject = PublishSubject.create<Int>()

    /**
     * Read-only view typed as LiveData<*>, so the bind code casts its value back to Int?.
     */
    val selectedIndex:  LiveData<*> get() = selectedIndexData

    /**
     * Created lazily with 0, so the first row counts as selected until another index is set.
     */
    val selectedIndexData: MutableLiveData<Int> by lazy{ MutableLiveData(0) }

    override fun onCreateItemViewHolder(parent: ViewGroup, i: Int) : BaseListAdapter.BaseViewHolder
    {
        val binding = ListItemSizeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SizeViewHolder(binding)
    }

    inner class SizeViewHolder(itemView: ListItemSizeBinding) : BaseListAdapter.BaseViewHolder(itemView)
    {
        override fun onBindData(o: Any?, i: Int)
        {
            // The item must be a Size or null. Any other type throws ClassCastException.
            bindSize(size = o as Size?, i)
        }

        fun bindSize(size: Size?, i: Int) = run {

            with(itemView) {

                val binding = this@SizeViewHolder.binding as ListItemSizeBinding

                binding.apply {

                    // Only an explicit false shows selectButton. A null size or a null isAvailable
                    // hides it.
                    selectButton.visibility = if(size?.isAvailable == false) View.VISIBLE else View.GONE

                    // Remote image when available, otherwise the bundled drawable for the size
                    size?.imageUrl?.let { imageUrl ->

                        Glide.with(iconImage.context)

                            .load(imageUrl)

                            .dontAnimate()

                            .dontTransform()

                            .diskCacheStrategy(DiskCacheStrategy.ALL)

                            .into(iconImage)

                    } ?: getSizeDrawable(size)?.let(iconImage::setImageResource)

                    // Example: with a value of 2, row 2's views are disabled and rows 0, 1 and 3
                    // stay enabled. A null value enables every row.
                    iconImage.isEnabled = selectedIndex.value as Int? != i

                    rootLayout.isEnabled = selectedIndex.value as Int? != i

                    sizeText.text = size?.sizeName

                    sizeText.isEnabled = selectedIndex.value as Int? != i
                }

                binding.iconImage.run {

                    // The unselected tint is applied first on every bind. For unavailable sizes,
                    // the second call below replaces it with gray_light.
                    setColorFilter(
                        PorterDuffColorFilter(
                            binding.iconImage.context.resources.getColor(
                                R.color.menu_icon_unselected,
                                null
                            ),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    )
                    if(size?. isAvailable == false){

                        setColorFilter(
                            PorterDuffColorFilter(
                                binding.iconImage.context.resources.getColor(
                                    R.color.gray_light,
                                    null
                                ),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                    }
                }

                // The text color is changed only for unavailable sizes.
                if(size?.isAvailable == false){

                    binding.sizeText.run{

                        setTextColor(binding.sizeText.context.resources.getColor(R.color.gray_light, null))
                    }
                }

                setOnThrottledClick {

                    // A null size, or isAvailable that is false or null, makes the tap do nothing.
                    size?.takeIf{ it.isAvailable == true }?.run {

                        selectedIndexSubject.onNext(i)
                    }
                }
            }
        }
    }

    /**
     * Maps the size name to a bundled selector drawable, and Brooklyn shares the jumbo one. An
     * unknown or null name returns null, and the icon resource is then left unchanged.
     */
    private fun getSizeDrawable(size: Size?) : Int?
    {
        return when(size?.size)
        {
            "Brooklyn" -> R.drawable.selector_size_jumbo
            "Large" -> R.drawable.selector_size_large
            "Jumbo" -> R.drawable.selector_size_jumbo
            "Medium" -> R.drawable.selector_size_medium
            else -> null
        }
    }
}
