package com.quavebex.dominos.ui.main.adapters.profile.info

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseListAdapter
import com.quavebex.dominos.io.models.profile.Page
import app.binding.ProfileInfoItemBinding
import io.reactivex.subjects.PublishSubject
import misc.setOnClick

class PageAdapter : BaseListAdapter() {

  private val pageClicks = PublishSubject.create<Page>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val binding =
        ProfileInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PageViewHolder(binding)
  }

  inner class PageViewHolder(itemBinding: ProfileInfoItemBinding) : BaseViewHolder(itemBinding) {
    override fun onBindData(data: Any?, position: Int) {
      bindPage(data as Page?, position)
    }

    fun bindPage(page: Page?, position: Int) {
      // A null page binds nothing.
      page?.let {
        val binding = binding as ProfileInfoItemBinding

        binding.primaryButton.text = page.title

        // Only the button emits page clicks. Tapping elsewhere on the row does nothing.
        binding.primaryButton.setOnClick { getPageClicks().onNext(page) }
      }
    }
  }

  fun getPageClicks(): PublishSubject<Page> = pageClicks
}
