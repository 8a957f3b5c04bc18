/*
 * Shows a store's menu as swipeable pages with tabs, plus a basket bar with the total and a
 * checkout button. onViewReady restores the basket, registers observers on the presenter's
 * LiveData and fetches the menu using the store code, order type and time from MenuController.
 * When a menu arrives, showMenu updates the shared ContextSource, fills the per-category filters,
 * builds the ViewPager2 and tabs, and asks for stores. When combos exist, page 0 is an extra deals
 * page, so category i sits on page i + 1. Every page-to-category conversion below applies that
 * offset. A profile screen can cover the menu, and showingProfile tracks that mode.
 */
package com.quavebex.dominos.ui.main.menu

import adapters.MenuPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.quavebex.dominos.io.models.address.stores.BaseStoresResponse
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.banners.BannerLink
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.MenuCategory
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.getCategoryByProductId
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.dialog.FiltersBottomDialog
import com.quavebex.dominos.ui.main.dialog.GenericBottomDialog
import app.binding.MenuFragmentBinding
import app.binding.MenuTabBinding
import dominos.main.R
import app.menu.filter.FilterManager
import menu.BasketController
import menu.MenuController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Resource
import appcontext.ContextSource
import app.misc.AppUtils
import app.misc.DimenConverter
import app.misc.setOnThrottledClick
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Main menu fragment with category navigation and product browsing
 */
class MenuFragment : BaseFragment<MenuFragmentBinding, MenuView, MenuViewModel>(), MenuView {

    /**
     * Dependencies are resolved lazily, Koin injections included; the accessor functions below
     * read .value, so each is created on first use and then reused.
     */
    private val viewModelLazy: Lazy<MenuViewModel> = viewModel<MenuViewModel>()
    private val menuStateLazy: Lazy<MenuController> = inject<MenuController>()
    private val basketStateLazy: Lazy<BasketController> = inject<BasketController>()
    private val sharedStateLazy: Lazy<ContextSource> = inject<ContextSource>()
    private val filterHelperLazy: Lazy<FilterManager> = inject<FilterManager>()

    /**
     * Current pager page; set from initialPageIndex and then by every onPageSelected.
     */
    private var selectedPage = 0
    /**
     * Index into menu.menuCategories for the page last passed to updateFilterButton;
     * showFilterDialog reads it at click time.
     */
    private var categoryIndex = 0
    /**
     * True while the profile covers the menu; it hides the profile action and makes onRefreshMenu
     * return to the menu instead of closing it.
     */
    private var showingProfile = false
    /**
     * Limits the app bar push-in animation in updateFilterButton to the first category that has
     * filters.
     */
    private var animationPlayed = false
    /**
     * Rebuilt on every setupViewPager call, so once per showMenu.
     */
    private lateinit var viewPagerAdapter: MenuPagerAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MenuFragmentBinding =
        MenuFragmentBinding.inflate(inflater, container, false)

    override fun createPresenter(): MenuViewModel = viewModelLazy.value
    private fun menuState() = menuStateLazy.value
    private fun basketState() = basketStateLazy.value
    private fun sharedState() = sharedStateLazy.value
    private fun filterHelper() = filterHelperLazy.value

    // ----------------------- View Lifecycle -----------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onPrepare() {
        super.onPrepare()
        showMenuToolbar()
    }

    override fun onViewReady() {
        super.onViewReady()
        // The basket controller is cleared and then restored before updateBasketView reads isEmpty
        // and the total.
        basketState().apply {
            clear()
            restore()
        }
        observeViewModel()
        updateBasketView()
        onRefresh()
    }

    /**
     * The profile action swaps the toolbar, sets showingProfile and shows the profile in
     * menuContainerProfile; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_profile) {
        showProfileToolbar()
        showingProfile = true
        lifecycleHelper?.showProfile(parentFragmentManager, R.id.menuContainerProfile)
        true
    } else super.onOptionsItemSelected(item)

    override fun onDestroyView() {
        (requireActivity() as? MainActivity)?.bindNavigationToggle()
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        super.onPrepareOptionsMenu(menu)
        // The action stays hidden while the profile is open or in browse mode; the toolbar methods
        // call invalidateOptionsMenu to rerun this check.
        menu.findItem(R.id.action_profile).isVisible = !showingProfile && !menuState().isBrowseMode
    }

    /**
     * With the profile open this returns to the menu; otherwise it goes through the same close
     * confirmation as the navigation arrow.
     */
    override fun onRefreshMenu() {
        super.onRefreshMenu()
        if (showingProfile) {
            showingProfile = false
            showMenuToolbar()
        } else {
            confirmCloseMenu()
        }
    }

    // ----------------------- MenuView Implementation -----------------------

    override fun showMenu(menu: Menu) {
        // A menu that arrives when the fragment is not at least STARTED, or is not visible, is
        // dropped without building the pager.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) || !isVisible) return
        clearBackStack()
        // Order matters: shared state first, then filters, then the pager, because
        // updateFilterButton inside setupViewPager queries the filled filter helper.
        sharedState().update(menu, createPresenter().getSessionPrefs())
        filterHelper().fillFiltersPerCategory(menuState())
        setupViewPager()
        // The store fetch runs only when the controller holds a store with an id.
        menuState().store?.id?.let { createPresenter().fetchStores(it) }
    }

    /**
     * The argument is not read; the bar is redrawn from BasketController.
     */
    override fun updateBasket(calculated: CalculatedResponse) = updateBasketView()

    override fun showInAppMessage(message: String?) {
        // The message is shown once: only while the progress dialog still flags a pending in-app
        // message and the text is non-empty, and the flag is cleared at the end.
        progressDialog?.let { progress ->
            if (!progress.hasInAppMenuMessage() || message.isNullOrEmpty()) return@let

            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.subtitle?.text = message

            AnimationUtils.loadAnimation(requireContext(), R.anim.layout_animation_push_in)
                .also { binding?.contentLayout?.startAnimation(it) }

            // The fab hides the message panel with a push-out animation.
            binding?.fab?.setOnThrottledClick {
                AnimationUtils.loadAnimation(requireContext(), R.anim.layout_animation_push_out)
                    .also { binding?.contentLayout?.startAnimation(it) }
                binding?.contentLayout?.visibility = View.GONE
            }

            progress.setInAppMenuMessage(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            18 -> {
                // A manual update only redraws the basket bar. Otherwise the backend recalculates
                // the basket.
                if (data?.extras?.getBoolean("manual_update") == true) {
                    updateBasketView()
                } else {
                    createPresenter().recalculateBasket(basketState().basket)
                }
            }
            // Request 19 empties both controllers before showing the tracker.
            19 -> {
                basketState().clear()
                menuState().clear()
                lifecycleHelper?.showTracker()
            }
        }
    }

    // ----------------------- Event Handlers -----------------------

    override fun onRefresh() {
        super.onRefresh()
        loadMenuData()
    }

    /**
     * Each presenter LiveData is cast to its payload type and observed with this fragment as
     * lifecycle owner, paired with the presenter's matching observer, so the observers stop with
     * the fragment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() = createPresenter().apply {
        getMenuResponse().apply {
            (data as LiveData<Menu>).observe(this@MenuFragment, getMenuLiveData())
            (networkState as LiveData<Resource<Any>>).observe(this@MenuFragment, getMenuStatusLiveData())
        }
        (getAuthResponse().data as LiveData<AuthResponse>).observe(this@MenuFragment, getAuthLiveData())
        getBasketResponse().apply {
            (data as LiveData<BasketResponse>).observe(this@MenuFragment, getBasketLiveData())
            (networkState as LiveData<Resource<Any>>).observe(this@MenuFragment, getBasketStatusLiveData())
        }
        (getStoresResponse().data as LiveData<BaseStoresResponse>).observe(this@MenuFragment, getStoresLiveData())
    }

    /**
     * The fetch parameters come from MenuController; onRefresh calls this, including the first
     * load from onViewReady.
     */
    private fun loadMenuData() {
        createPresenter().fetchMenu(
            menuState().storeCode,
            menuState().orderType,
            menuState().orderTime
        )
    }

    /**
     * The bar shows only outside browse mode and with a non-empty basket; for example, browse mode
     * with two items still hides it.
     */
    private fun updateBasketView() {
        binding?.appBar?.let { bar ->
            bar.root.visibility =
                if (!menuState().isBrowseMode && !basketState().isEmpty) View.VISIBLE else View.GONE

            // With an empty basket the pager stretches to the bottom of menuContainer; otherwise
            // it stops above basketContainer.
            if (basketState().isEmpty) applyMenuLayoutConstraints()
            else applyTabLayoutConstraints()

            AnimationUtils.loadAnimation(requireContext(), R.anim.layout_animation_push_in)
                .also { bar.root.startAnimation(it) }

            // The total is formatted with template_euro; with no calculated response it shows 0.
            binding?.appBar?.secondaryButton?.text =
                getString(
                    R.string.template_euro,
                    basketState().calculatedResponse?.basketTotal?.toFloat() ?: 0f
                )

            // The checkout listener is set again on each redraw.
            bar.primaryButton.setOnThrottledClick { lifecycleHelper?.showCheckout(this) }
        }
    }

    // ----------------------- Toolbar / Navigation -----------------------

    private fun showMenuToolbar() {
        setTitleColor(R.drawable.ic_arrow_back)
        setLogo(null)
        setNavigationIcon(ContextCompat.getColor(requireContext(), R.color.white))
        // Empty in browse mode, the pickup title for pickup, otherwise the delivery text; the
        // subtitle is the store's address, or empty with no store.
        setMessage(
            if (menuState().isBrowseMode) ""
            else if (menuState().isPickup) getString(R.string.landing_pickup_title)
            else getString(R.string.landing_delivery_to)
        )
        setSubtitle(menuState().store?.fullAddress.orEmpty())
        (requireActivity() as? MainActivity)?.setNavigationClickListener { confirmCloseMenu() }
        // Reruns onPrepareOptionsMenu so the profile action matches the new mode.
        requireActivity().invalidateOptionsMenu()
        toggleContentVisibility(true)
    }

    /**
     * Mirrors showMenuToolbar, but the navigation arrow returns to the menu instead of asking to
     * close it, and the content is swapped to the profile container.
     */
    private fun showProfileToolbar() {
        setTitleColor(R.drawable.ic_arrow_back)
        setLogo(null)
        setNavigationIcon(ContextCompat.getColor(requireContext(), R.color.white))
        setSubtitleRes(R.string.profile_title)
        setSubtitle("")

        (requireActivity() as? MainActivity)?.setNavigationClickListener {
            showingProfile = false
            showMenuToolbar()
        }

        requireActivity().invalidateOptionsMenu()
        toggleContentVisibility(false)
    }

    /**
     * true shows the bottomBar (tabs and pager) and hides fragmentContainer; false does the
     * reverse for the profile.
     */
    private fun toggleContentVisibility(showMenu: Boolean) {
        binding?.fragmentContainer?.visibility = if (showMenu) View.GONE else View.VISIBLE
        binding?.bottomBar?.visibility = if (showMenu) View.VISIBLE else View.GONE
    }

    private fun confirmCloseMenu() {
        // With an empty basket the fragment pops at once; otherwise a dialog asks first.
        if (basketState().isEmpty) return popFragment()

        GenericBottomDialog.newInstance(
            getString(R.string.close_menu_title),
            getString(R.string.close_menu),
            resources.getString(R.string.cancel),
            resources.getString(R.string.ok)
        ).also {
            // Only the right button's subject is subscribed; it clears the basket before popping,
            // so the items are discarded.
            it.rightClickSubject.doOnNext {
                basketState().clear()
                popFragment()
            }.subscribe()
        }.show(parentFragmentManager, GenericBottomDialog.getTag())
    }

    // ----------------------- Category & Tab Setup -----------------------

    private fun initialPageIndex(): Int {
        // With combos, page 0 is the deals tab and category i sits on page i + 1. Without combos
        // there is no deals tab. Either way the default page is the first category.
        val startIndex = if (menuState().hasCombos) 1 else 0
        // The banner link is read once and cleared immediately, so a later setupViewPager falls
        // back to startIndex.
        val link = dialogManager?.bannerLink()
        dialogManager?.clearBannerLink()

        if (link != null) {
            when (link.itemType) {
                // For example, with combos a link to the category at list index 2 opens page 3.
                BannerLink.ItemType.CATEGORY ->
                    return indexOfCategory(findCategoryForLink(link))
                BannerLink.ItemType.PRODUCT ->
                    return selectProductFromLink(link)
                // A combo link selects the combo but keeps the default page.
                BannerLink.ItemType.COMBO ->
                    openComboFromBanner(link)
                else -> {}
            }
        }
        return startIndex
    }

    private fun openComboFromBanner(link: BannerLink) {
        menuState().menu.findCombo(link.itemId)?.let { combo ->
            menuState().selectCombo(combo)
        }
    }

    /**
     * Marks the product as selected and returns the page of its category; an unknown product id
     * returns 0.
     */
    private fun selectProductFromLink(link: BannerLink): Int {
        menuState().menu.findProduct(link.itemId)?.let { product ->
            menuState().selectProduct(product)
            return indexOfCategory(menuState().menu.getCategoryByProductId(product.id))
        }
        return 0
    }

    private fun findCategoryForLink(link: BannerLink): MenuCategory? {
        val menu = menuState().menu
        // Matches on id and skips null entries; the result is null when no id matches or the list
        // is null.
        return menu.menuCategories?.find { it != null && it.id == link.itemId }
    }

    /**
     * A null or absent category gives 0; otherwise the list index is shifted by the deals page, so
     * without combos index 4 stays page 4.
     */
    private fun indexOfCategory(category: MenuCategory?): Int {
        if (category == null) return 0
        val offset = if (menuState().hasCombos) 1 else 0
        val index = menuState().menu.menuCategories?.indexOf(category) ?: 0
        return if (index != -1) index + offset else 0
    }

    private fun setupViewPager() {
        viewPagerAdapter = MenuPagerAdapter(this, menuState(), requireActivity())
        // The start page is computed before the adapter is attached, so currentItem below can open
        // there; updateFilterButton sets categoryIndex for it.
        selectedPage = initialPageIndex()
        updateFilterButton(selectedPage)

        binding?.pager?.apply {
            adapter = viewPagerAdapter
            // Keeps as many pages alive on each side as there are categories; with no category
            // list this is 0.
            offscreenPageLimit = menuState().menu.menuCategories?.size ?: 0

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The page's category is looked up at position minus one when combos exist;
                    // for example, page 3 maps to category 2.
                    selectedPage = position
                    updateFilterButton(position)
                    // The deals tab has no category, so only later pages shift by one
                    val category = menuState().menu.menuCategories?.get(
                        if (position != 0 && menuState().hasCombos) position - 1 else position
                    )
                    // Tracks the combos title for the deals page and the category name otherwise.
                    val tabTitle = when {
                        position == 0 && menuState().hasCombos -> menuState().menu.combos?.title
                        else -> category?.name
                    }
                    tracker?.trackTab(tabTitle)
                }
            })

            // Opens on the page chosen by initialPageIndex.
            currentItem = selectedPage
        }

        // TabLayoutMediator builds each tab from a MenuTabBinding, with an icon loaded through
        // Glide and a label from resolveTabTitle.
        binding?.tabs?.let { tabs ->
            binding?.pager?.let { pager ->
                TabLayoutMediator(tabs, pager) { tab, position ->
                    val tabView = MenuTabBinding.inflate(LayoutInflater.from(context), tab.view, true)
                    Glide.with(requireActivity()).asDrawable()
                        .placeholder(R.drawable.ic_placeholder_menu_icon)
                        .load(resolveTabIcon(position))
                        .dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(tabView.icon)
                    tabView.label.text = resolveTabTitle(position)
                    // Labels reserve two lines, which suits names that formatSlashAsNewline breaks
                    // at a slash.
                    tabView.label.minLines = 2
                    // The text size is the space_pre_medium dimension converted from px to sp; it
                    // is 0 if there is no context.
                    tabView.label.textSize = context?.let {
                        DimenConverter.pxToSp(
                            resources.getDimension(R.dimen.space_pre_medium).toInt(),
                            it
                        )
                    } ?: 0f
                    tab.setCustomView(tabView.root)
                }.attach()
            }
        }
    }

    /**
     * Page-to-category conversion; with combos, page 1 is category 0.
     */
    private fun adjustedCategoryIndex(position: Int): Int =
        if (menuState().hasCombos) position - 1 else position

    /**
     * Returns Any because Glide is given either a URL or a drawable id. The order is: the combos
     * image or ic_deals for the deals page, otherwise the category's largeImageUrl, then imageUrl,
     * then the placeholder.
     */
    private fun resolveTabIcon(position: Int): Any =
        if (position == 0 && menuState().hasCombos)
            menuState().menu.combos?.imageUrl ?: R.drawable.ic_deals
        else
            menuState().menu.menuCategories?.get(adjustedCategoryIndex(position))?.largeImageUrl
                ?: menuState().menu.menuCategories?.get(adjustedCategoryIndex(position))?.imageUrl
                ?: R.drawable.ic_placeholder_menu_icon

    /**
     * The deals title falls back to the deals string; category names pass through
     * formatSlashAsNewline, and a missing name becomes empty.
     */
    private fun resolveTabTitle(position: Int): String =
        if (position == 0 && menuState().hasCombos)
            menuState().menu.combos?.title ?: getString(R.string.deals)
        else
            AppUtils.formatSlashAsNewline(
                menuState().menu.menuCategories?.get(adjustedCategoryIndex(position))?.name.orEmpty()
            )

    // ----------------------- Filters -----------------------

    private fun updateFilterButton(position: Int) {
        // The filter button is hidden on the deals page and whenever filters are disabled for the
        // menu.
        val menu = menuState().menu
        // The deals tab (page 0 with combos) never shows the filter button.
        if (!menuState().filtersEnabled || (position == 0 && menuState().hasCombos)) {
            binding?.filterButton?.visibility = View.GONE
            return
        }

        // With combos, page 2 gives categoryIndex 1.
        categoryIndex = if (menuState().hasCombos) position - 1 else position

        val category = menu.menuCategories?.get(categoryIndex)
        val hasFilters = filterHelper().hasFilters(category)

        if (hasFilters) {
            // Only the first category with filters triggers the app bar animation.
            if (!animationPlayed) {
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.layout_animation_push_in)
                binding?.appBar?.root?.startAnimation(anim)
                animationPlayed = true
            }
            binding?.filterButton?.visibility = View.VISIBLE
        } else binding?.filterButton?.visibility = View.GONE

        // The listener is bound on each page change; the dialog reads categoryIndex when clicked.
        binding?.floatingFilterButton?.setOnThrottledClick { showFilterDialog() }
        // The filter title bar shows when the category already has a selected filter.
        setFilterBarVisibility(filterHelper().hasSelectedFilters(category?.filters))
    }

    /**
     * Showing fades the title in; hiding is immediate.
     */
    private fun setFilterBarVisibility(show: Boolean) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_short)
        binding?.title?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) binding?.title?.startAnimation(anim)
    }

    private fun showFilterDialog() {
        // The current category's filters are cast to ArrayList for the dialog.
        val filterData = filterHelper().getFilters(menuState(), categoryIndex)
        try {
            FiltersBottomDialog.newInstance(
                filterData as ArrayList<Data>,
                menuState().menu.filter?.title.orEmpty()
            ).apply {
                // Apply shows the busy state, passes the same filterData list to the category's
                // listener, then shows or hides the title bar from the emitted item's isSelected.
                applySubject.doOnNext {
                    showBusy()
                    filterHelper().getListener(categoryIndex)?.onFiltersChanged(filterData)
                    setFilterBarVisibility(it.isSelected == true)
                }.subscribe()

                // An item click recomputes the category's filters and refreshes the open dialog.
                itemClickSubject.doOnNext {
                    filterHelper().updateFilters(menuState(), categoryIndex)
                    refreshFilters()
                }.subscribe()

                // The cancel subject is subscribed with an empty action.
                cancelSubject.doOnNext {}.subscribe()

            }.show(parentFragmentManager, FiltersBottomDialog.dialogTag)
        } catch (e: IllegalStateException) {
            // An IllegalStateException while building or showing the dialog is printed, and no
            // dialog appears.
            e.printStackTrace()
        }
    }

    // ----------------------- Layout Constraints -----------------------

    private fun applyTabLayoutConstraints() {
        // The arguments 3 and 4 are ConstraintSet's TOP and BOTTOM sides. The chain puts the tabs
        // at the top of menuContainer, the notification below the tabs and the pager below the
        // notification, with the pager's bottom on the top of basketContainer.
        ConstraintSet().apply {
            clone(binding?.bottomBar)
            connect(R.id.tabLayout, 3, R.id.menuContainer, 3, 0)
            connect(R.id.notificationContainer, 3, R.id.tabLayout, 4, 0)
            connect(R.id.viewPager, 3, R.id.notificationContainer, 4, 0)
            connect(R.id.viewPager, 4, R.id.basketContainer, 3, 0)
        }.applyTo(binding?.bottomBar)
    }

    private fun applyMenuLayoutConstraints() {
        ConstraintSet().apply {
            clone(binding?.bottomBar)
            connect(R.id.tabLayout, 3, R.id.menuContainer, 3, 0)
            connect(R.id.notificationContainer, 3, R.id.tabLayout, 4, 0)
            connect(R.id.viewPager, 3, R.id.notificationContainer, 4, 0)
            // Same chain, but the pager's bottom goes to the bottom of menuContainer, used when
            // the basket is empty.
            connect(R.id.viewPager, 4, R.id.menuContainer, 4, 0)
        }.applyTo(binding?.bottomBar)
    }
}
