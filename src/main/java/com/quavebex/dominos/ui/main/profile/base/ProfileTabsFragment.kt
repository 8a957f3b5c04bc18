/*
 * Profile screen whose tabs live in a ViewPager2 linked to a TabLayout, with one icon chosen per
 * tab position. onViewReady calls setupTabs, which reads an optional start tab from the arguments
 * and builds the adapter. It keeps offscreen pages alive, tracks the current page through a
 * page-change callback, attaches the tab mediator, and then jumps to the chosen tab without
 * animation. The subtitle is set earlier, in onPrepare.
 */
package com.quavebex.dominos.ui.main.profile.base

import adapters.ProfileTabsAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.ProfileFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileTabsFragment : BaseFragment<ProfileFragmentBinding, MvpView, ProfileViewModel>() {
    
    private val viewModel: ProfileViewModel by lazy { getViewModel<ProfileViewModel>() }
    
    override fun createPresenter() = viewModel
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ProfileFragmentBinding.inflate(inflater, container, false)
    
    private lateinit var viewPagerAdapter: ProfileTabsAdapter
    
    // -1 means no tab was requested through the arguments
    private var requestedTab = -1
    private var selectedTab = 0
    
    override fun onPrepare() {
        super.onPrepare()
        setSubtitleRes(R.string.profile_title)
    }
    
    override fun onViewReady() {
        super.onViewReady()
        setupHeader()
        setupTabs()
    }
    
    private fun setupHeader() = Unit
    
    private fun setupTabs() {
        // Bundle.getInt returns 0 when the key is absent, so -1 appears only when arguments itself
        // is null. A bundle without "navigate_tab" therefore opens tab 0.
        requestedTab = arguments?.getInt("navigate_tab") ?: -1
        // For example, navigate_tab = 3 selects page 3, while -1 falls back to page 0.
        selectedTab = when (requestedTab) {
            -1 -> 0
            else -> requestedTab
        }
        viewPagerAdapter = ProfileTabsAdapter(requireActivity(), binding?.tabLayout)
        binding?.viewPager?.run {
            adapter = viewPagerAdapter
            // ViewPager2 keeps this many pages alive on each side of the current one, so pages are
            // not recreated as the user swipes.
            offscreenPageLimit = ProfileTabsAdapter.COUNT
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Keeps selectedTab in step with swipes and tab taps after setup.
                override fun onPageSelected(position: Int) {
                    selectedTab = position
                }
            })
        }
        binding?.tabLayout?.let {
            // The mediator is built only when both views exist. attach() creates one tab per
            // adapter page and calls this lambda for each position.
            binding?.viewPager?.let { pager ->
            TabLayoutMediator(it, pager) { tab, position ->
                val drawable = when (position) {
                // Position 0, and any position not matched by a ProfileTabsAdapter constant, gets
                // the profile icon.
                0 -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_profile,
                null
                )
                ProfileTabsAdapter.PAYMENT -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_payments,
                null
                )
                ProfileTabsAdapter.ADDRESS -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_addresses,
                null
                )
                ProfileTabsAdapter.GIFT_CARDS -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_gifts,
                null
                ) 
                ProfileTabsAdapter.LOYALTY -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_profile_loyalty,
                null
                ) 
                ProfileTabsAdapter.DOMINOS -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_dominos,
                null
                )
                else -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_profile,
                null
                )
                }
                // A null drawable from ResourcesCompat leaves the tab without an icon.
                tab.setIcon(drawable)
            }
            }?.attach()
        }
        
        // This runs after the adapter is set, so the index applies to real pages; ViewPager2
        // clamps an index past the last page to the last one.
        binding?.let { it.viewPager.setCurrentItem(selectedTab, false) }
    }
    
}
