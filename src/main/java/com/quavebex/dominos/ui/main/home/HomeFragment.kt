/*
 * Shows the home screen: a pager of banners plus buttons that open ordering, cart or stores, or
 * that switch the app language. onViewReady wires everything in order: it attaches the view
 * model's observers, builds the pager and then asks the view model to load banners. The view model
 * calls back showBanners or showEmptyState, and each of them hides the progress overlay. Banner
 * taps and button clicks are routed to lifecycleHelper.
 */
package com.quavebex.dominos.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quavebex.dominos.io.models.banners.Banner
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.adapters.banner.BannerAdapter
import menu.MenuController
import app.binding.FragmentHomeBinding
import dominos.main.R
import locale.LocaleManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misc.FeatureFlags
import app.misc.setOnThrottledClick

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeView, HomeViewModel>(), HomeView {

    /**
     * createPresenter hands back this same instance, so loadBanners reaches the view model whose
     * observers this fragment attached.
     */
    private val viewModel: HomeViewModel by viewModel()
    private val menuController: MenuController by inject()

    /**
     * This is null until setupBannerPager runs, and it stays null if the binding has no pager, in
     * which case setBannerItems drops incoming banners.
     */
    private var bannerAdapter: BannerAdapter? = null

    private fun handleBannerAction(banner: Banner) {
        // Only banners with a non-null action have their link handled, yet the pager's tap handler
        // still opens ordering for every tapped banner.
        if (banner.action != null) {
            handleBannerLink(banner.bannerLink)
        }
    }

    private fun handleBannerLink(bannerLink: BannerLink) {
        dialogManager?.handleLink(bannerLink)
        // Handler callbacks are cleared only when the link reports isSet.
        if (bannerLink.isSet) clearHandlerCallbacks()
    }


    private fun observeViewModel() {
        viewModel.apply {
            liveDataHolder.data.observe(this@HomeFragment, bannersObserver)
            liveDataHolder.networkState.observe(this@HomeFragment, stateObserver)
        }
    }

    private fun setupBannerPager() {
        bannerAdapter = binding?.pager?.let {
            BannerAdapter(it, null).apply {
                bannerSubject
                    .doOnNext {
                        handleBannerAction(it)
                        lifecycleHelper?.showOrder()
                    }
                    .subscribe()
            }
        }
    }

    private fun setupButtons() {
        binding?.secondaryButton?.setOnThrottledClick {
            lifecycleHelper?.showOrder()
        }
        binding?.tertiaryButton?.setOnThrottledClick {
            lifecycleHelper?.showCart()
        }
        // Each language button passes its own fixed code to setLanguage.
        binding?.closeButton?.setOnThrottledClick { setLanguage("el") }
        binding?.menuButton?.setOnThrottledClick { setLanguage("en") }
        binding?.primaryButton?.setOnThrottledClick {
            lifecycleHelper?.showStores(true)
        }
    }


    /**
     * Exactly one of the two icons is visible: true shows menuIcon and hides closeIcon, and false
     * does the reverse.
     */
    private fun setLanguageViewsVisible(visible: Boolean) {
        binding?.menuIcon?.isVisible = visible
        binding?.closeIcon?.isVisible = !visible
    }

    private fun setBannerItems(items: List<Banner>) {
        // An empty list leaves the pager's current items as they were.
        if (items.size > 0) bannerAdapter?.setItems(items)
    }

    private fun updateLanguageViews() {
        // For example, a stored language of "en" shows menuIcon, and any other value, including
        // "el", shows closeIcon.
        setLanguageViewsVisible(LocaleManager.getLanguage(requireContext()) == "en")
    }


    /**
     * Hides both language icons and both language buttons, overriding what updateLanguageViews
     * set.
     */
    private fun hideLoadingViews() {
        binding?.menuIcon?.isVisible = false
        binding?.closeIcon?.isVisible = false
        binding?.menuButton?.isVisible = false
        binding?.closeButton?.isVisible = false
    }



    override fun onViewReady() {
        super.onViewReady()
        menuController.setup()
        // Observers are attached and the pager is built before loadBanners runs, so the first
        // response finds both in place.
        observeViewModel()
        updateLanguageViews()
        setupButtons()
        setupBannerPager()
        hideBusy()
        setupActivityUi()
        binding?.progressInclude?.rootLayout?.isVisible = true
        createPresenter().loadBanners()
        // This runs last, so the feature flag can override the language views set earlier in this
        // method.
        if (FeatureFlags.isHideLoadingViews) hideLoadingViews()
    }



    override fun onPrepare() {
        super.onPrepare()
        setMessage("")
        setSubtitle("")
        setToolbarTint(R.drawable.ic_dominos_pizza_logo_white)
        setTitleColor(R.drawable.ic_drawer_badge)
    }



    override fun showEmptyState() {
        // An empty result only hides the progress overlay, and the pager keeps whatever it showed
        // before.
        binding?.progressInclude?.rootLayout?.isVisible = false
    }

    override fun showBanners(banners: List<Banner>) {
        super.showBanners(banners)
        setBannerItems(banners)
        binding?.progressInclude?.rootLayout?.isVisible = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): HomeViewModel {
        return viewModel
    }
}
