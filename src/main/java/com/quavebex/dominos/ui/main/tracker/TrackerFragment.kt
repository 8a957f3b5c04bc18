/*
 * Shows the user's current order: the fragment asks its view model for tracker and profile data,
 * observes the results, and draws a row of status-step icons, the order details and a collapsible
 * item list. A received order goes through showOrder, then updateOrderState and resolveOrderState,
 * which map the order's status code to an OrderState; setOrderState stores it and redraws the
 * icons. A main-thread Handler reloads the tracker every 30 seconds; onStop and the
 * no-active-order path cancel that loop, and onStart restarts it only for an active order. The
 * order and orderState fields carry state between these steps.
 */
package com.quavebex.dominos.ui.main.tracker

import adapter.TrackerItemsAdapter
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import app.binding.TrackerBinding
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Item
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import dominos.main.R
import extensions.tintView
import app.misc.PaymentHelper
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrackerFragment : BaseFragment<TrackerBinding, TrackerView, TrackerViewModel>(), TrackerView {

    private val viewModel: TrackerViewModel by viewModel()
    /**
     * Assigned in onViewReady; onStart checks isInitialized before touching it.
     */
    lateinit var trackerHandler: Handler
    private val adapter by lazy { TrackerItemsAdapter() }
    /**
     * Last order passed to showOrder, where null means none; the state and detail methods read it.
     */
    private var order: Order? = null
    private var profileDetail: ProfileDetail? = null
    /**
     * Starts as INACTIVE and changes only through setOrderState, which also redraws.
     */
    private var orderState: OrderState = OrderState.INACTIVE
    /**
     * Whether the item list is open; starts false, so the list begins collapsed.
     */
    private var expanded: Boolean = false
    override fun onPrepare() {
        super.onPrepare()
        setTitleColor(R.drawable.ic_drawer_24)
        setLogo(null)
        setMessage(getString(R.string.tracker_title))
        setSubtitle("")
    }
    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupClickListeners()
        enableRefresh()
        // Draws the empty layout until the first tracker result arrives.
        showNoActiveOrder()
        // The first load and pull-to-refresh pass true; the 30-second loop passes false.
        requestRefresh(true)
        trackerHandler = Handler(Looper.getMainLooper())
        // The first timed reload runs 30000 ms after the view is ready, whether or not an order is
        // active.
        trackerHandler.postDelayed(refreshRunnable, 30000)
        createPresenter().loadProfile()
    }
    override fun showOrder(order: Order?) {
        clearBackStack()
        this.order = order
        // A null order forces INACTIVE first; resolveOrderState then matches no code but still
        // binds details, and updateOrderState replaces them with the empty layout.
        if (order == null) {
            setOrderState(OrderState.INACTIVE)
            resolveOrderState()
        }
        updateOrderState()
        // Null items count as size 0, so the items card is hidden; for example, an order with an
        // empty item list shows no card.
        if (order != null && (order.items?.size ?: 0) > 0) {
            binding?.secondaryCard?.visibility = View.VISIBLE
            showItems(order.items!!)
        } else {
            binding?.secondaryCard?.visibility = View.GONE
        }
    }
    override fun showProfile(profileDetail: ProfileDetail) {
        // Calls TrackerView's own default body, then keeps the profile for openProfileDetail.
        super<TrackerView>.showProfile(profileDetail)
        this.profileDetail = profileDetail
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TrackerBinding {
        return TrackerBinding.inflate(inflater, container, false)
    }
    override fun createPresenter(): TrackerViewModel = viewModel
    override fun onRefresh() {
        super.onRefresh()
        requestRefresh(true)
    }
    override fun onStart() {
        super.onStart()
        if (::trackerHandler.isInitialized && order?.hasActiveOrder() == true) {
            // Removes any pending post first, so a repeated onStart never runs two loops at once.
            trackerHandler.removeCallbacks(refreshRunnable)
            trackerHandler.postDelayed(refreshRunnable, 30000)
        }
    }
    override fun onStop() {
        super.onStop()
        // Stops the reload loop while the fragment is not visible.
        trackerHandler.removeCallbacks(refreshRunnable)
    }
    override fun onTrackerError(error: String) {
        clearBackStack()
        showError(error)
    }
    override fun showProfileError(error: String) {
        showError(error)
    }
    // Starts a loop that reloads the tracker every 30 seconds; it re-posts itself, so
    // removeCallbacks(refreshRunnable) ends it.
    private val refreshRunnable: Runnable = object : Runnable {
        override fun run() {
            requestRefresh(false)
            trackerHandler.postDelayed(this, 30000)
        }
    }
    private fun requestRefresh(refresh: Boolean) {
        createPresenter().loadTracker(refresh)
    }
    /**
     * Every stream is observed with this fragment as lifecycle owner, so delivery is tied to its
     * lifecycle.
     */
    private fun observeViewModel() {
        createPresenter().apply {
            trackerLoadingState().apply {
                data.observe(this@TrackerFragment, orderResult)
                networkState.observe(this@TrackerFragment, trackerStatus)
            }
            profileLoadingState().apply {
                data.observe(this@TrackerFragment, profileResult)
                networkState.observe(this@TrackerFragment, profileStatus)
            }
            authLoadingState().apply {
                data.observe(this@TrackerFragment, autoSignInResult)
            }
        }
    }
    private fun getTrackerAdapter(): TrackerItemsAdapter {
        return adapter
    }
    /**
     * value is the status code compared with order.orderStatus; for example "O" resolves to
     * IN_THE_OVEN.
     */
    enum class OrderState(val value: String) {
        INACTIVE("NOORDER"),
        STARTED("S"),
        ORDER_PREPARATION("P"),
        IN_THE_OVEN("O"),
        N_QUALITY_CONTROL("Q"),
        READY_FOR_PICK_UP("R"),
        DELIVERY("D"),
        FINALIZED("F")
    }
    /**
     * Sets all five step icons to one colour with no animation; updateOrderState greys them all
     * before a state method highlights its steps.
     */
    private fun setIconsColor(color: Int) {
        binding?.apply {
            backIcon.apply {
                tintImage(this, color, false)
            }
            chevronIcon.apply {
                tintImage(this, color, false)
            }
            trailingIcon.apply {
                tintImage(this, color, false)
            }
            closeIcon.apply {
                tintImage(this, color, false)
            }
            iconOne.apply {
                tintImage(this, color, false)
            }
        }
    }
    /**
     * Hides the order card and labels and shows the action button, which opens the store list.
     */
    private fun showNoActiveOrder() = binding?.apply {
        actionButton.visibility = View.VISIBLE
        primaryCard.visibility = View.GONE
        secondLabel.visibility = View.GONE
        thirdLabel.visibility = View.GONE
        secondaryIcon.setImageResource(R.drawable.ic_no_order_icon)
        titleText.text = resources.getString(R.string.tracker_no_active_order)
    }
    /**
     * Completed steps are tinted blue and the current step red with animation; in the oven, the
     * first two icons are blue and trailingIcon red.
     */
    private fun showInTheOven() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_intheoven)
        tintImage(backIcon, R.color.blue_dark, false)
        tintImage(chevronIcon, R.color.blue_dark, false)
        tintImage(trailingIcon, R.color.red, true)
    }
    private fun showReadyForPickUp() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_in_store)
        tintImage(backIcon, R.color.blue_dark, false)
        tintImage(chevronIcon, R.color.blue_dark, false)
        tintImage(trailingIcon, R.color.blue_dark, false)
        tintImage(closeIcon, R.color.blue_dark, false)
        tintImage(iconOne, R.color.red, true)
    }
    /**
     * Preparation is the second step: backIcon blue, chevronIcon red.
     */
    private fun showOrderPreparation() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_order_preparation)
        tintImage(backIcon, R.color.blue_dark, false)
        tintImage(chevronIcon, R.color.red, true)
    }
    private fun showQualityControl() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_quality_control)
        tintImage(backIcon, R.color.blue_dark, false)
        tintImage(chevronIcon, R.color.blue_dark, false)
        tintImage(trailingIcon, R.color.blue_dark, false)
        tintImage(closeIcon, R.color.red, true)
    }
    /**
     * First step: only backIcon turns red, and the others keep the grey set by updateOrderState.
     */
    private fun showOrderReceived() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_order_receive)
        tintImage(backIcon, R.color.red, true)
    }
    private fun updateViewForState() {
        // Drawing is skipped before STARTED, but setOrderState has already stored orderState.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        when (orderState) {
            OrderState.INACTIVE -> showNoActiveOrder()
            OrderState.STARTED -> showOrderReceived()
            OrderState.ORDER_PREPARATION -> showOrderPreparation()
            OrderState.IN_THE_OVEN -> showInTheOven()
            OrderState.N_QUALITY_CONTROL -> showQualityControl()
            OrderState.READY_FOR_PICK_UP -> showReadyForPickUp()
            OrderState.DELIVERY -> showDeliveryState()
            OrderState.FINALIZED -> showFinalizedState()
        }
    }
    private fun setOrderState(state: OrderState) {
        orderState = state
        updateViewForState()
    }
    private fun updateOrderState() {
        // Before STARTED nothing is drawn; the order stays stored but is shown only when a later
        // showOrder runs.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        setIconsColor(R.color.tracker_gray)
        if (order?.hasActiveOrder() == true) {
            showActiveOrderViews()
            resolveOrderState()
        } else {
            // With no active order, the 30-second reloads stop until onStart finds an active order
            // again.
            trackerHandler.removeCallbacks(refreshRunnable)
            showNoActiveOrder()
        }
    }
    /**
     * Uses tintImage's default of no animation; the finalized state uses it to turn every step
     * green.
     */
    private fun tintStatusIcons(color: Int) = binding?.apply {
        tintImage(backIcon, color)
        tintImage(chevronIcon, color)
        tintImage(trailingIcon, color)
        tintImage(closeIcon, color)
        tintImage(iconOne, color)
    }
    private fun resolveOrderState() {
        // An unknown code matches no branch, so orderState keeps its previous value while the
        // details are still rebound.
        when (order?.orderStatus) {
            OrderState.INACTIVE.value -> setOrderState(OrderState.INACTIVE)
            OrderState.STARTED.value -> setOrderState(OrderState.STARTED)
            OrderState.ORDER_PREPARATION.value -> setOrderState(OrderState.ORDER_PREPARATION)
            OrderState.IN_THE_OVEN.value -> setOrderState(OrderState.IN_THE_OVEN)
            OrderState.N_QUALITY_CONTROL.value -> setOrderState(OrderState.N_QUALITY_CONTROL)
            OrderState.READY_FOR_PICK_UP.value -> setOrderState(OrderState.READY_FOR_PICK_UP)
            OrderState.DELIVERY.value -> setOrderState(OrderState.DELIVERY)
            OrderState.FINALIZED.value -> setOrderState(OrderState.FINALIZED)
        }
        bindOrderDetails()
    }
    private fun tintImage(image: AppCompatImageView, color: Int, animate: Boolean = false) {
        // requireContext needs the fragment to be attached.
        image.tintView(requireContext(), color, animate)
    }
    private fun showItems(items: List<Item>) {
        binding?.itemsRecycler?.apply {
            adapter = getTrackerAdapter()
            // The same lazy adapter instance is set on each call, and it gets a mutable copy of
            // the items.
            getTrackerAdapter().setItems(items.toMutableList())
        }
    }
    private fun openProfileDetail() {
        // Does nothing until showProfile has stored a profile.
        profileDetail?.let { profile -> PaymentHelper.startChat(context, profile) }
    }
    private fun bindOrderDetails() = binding?.apply {
        thirdLabel.visibility = View.VISIBLE
        secondLabel.visibility = View.VISIBLE
        titleText.text = order?.title
        noteText.text = getString(R.string.tracker_order_total_title)
        // The total is formatted through the euro template string; a null total is passed on as
        // null.
        statusText.text = getString(R.string.template_euro_string, order?.total)
        // The store pair is hidden when store is null or empty, for example an empty string.
        unitText.visibility = if (order?.store.isNullOrEmpty()) View.GONE else View.VISIBLE
        priceText.visibility = if (order?.store.isNullOrEmpty()) View.GONE else View.VISIBLE
        priceText.text = order?.store
        footerText.text = order?.paymentMethod
        firstLabel.text = order?.address
        seventhLabel.text = order?.description
        sixthLabel.text = order?.orderMethodTitle
        fourthLabel.apply {
            // Shown for delivery or takeaway, with the matching time title; otherwise hidden and
            // given empty text.
            visibility = if (order?.isDelivery() == true) View.VISIBLE else if (order?.isTakeaway() == true) View.VISIBLE else View.GONE
            text = if (order?.isDelivery() == true) getString(R.string.tracker_delivery_time_title)
            else if (order?.isTakeaway() == true) getString(R.string.tracker_takeaway_time_title)
            else ""
        }
        val deliveryTimeRemaining = order?.deliveryTimeRemaining
        fifthLabel.apply {
            // Also shown for any other method when deliveryTime is non-empty, but the text is
            // always deliveryTimeRemaining.
            visibility = if (order?.isDelivery() == true || order?.isTakeaway() == true) View.VISIBLE else if (!order?.deliveryTime.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = deliveryTimeRemaining
        }
    }
    private fun setupClickListeners() {
        binding?.apply {
            // The action button appears only in the no-order layout and opens the store list.
            actionButton.setOnThrottledClick {
                lifecycleHelper?.showStores()
            }
            secondLabel.setOnThrottledClick {
                openProfileDetail()
            }
            checkoutButton.setOnThrottledClick {
                toggleItems()
            }
        }
    }
    private fun showActiveOrderViews() = binding?.apply {
        actionButton.visibility = View.GONE
        primaryCard.visibility = View.VISIBLE
        secondLabel.visibility = View.VISIBLE
        thirdLabel.visibility = View.VISIBLE
    }
    private fun toggleItems() {
        expanded = !expanded
        // Each tap adds 180 degrees, so the icon flips: 0 to 180, then 360, which looks the same
        // as 0.
        binding?.shareIcon?.rotation = (binding?.shareIcon?.rotation ?: 0f) + 180f
        binding?.itemsRecycler?.visibility = if (expanded) View.VISIBLE else View.GONE
    }
    /**
     * Uses the same tints as ready-for-pickup; only the icon differs.
     */
    private fun showDeliveryState() = binding?.apply {
        secondaryIcon.setImageResource(R.drawable.ic_on_the_way)
        tintImage(backIcon, R.color.blue_dark, false)
        tintImage(chevronIcon, R.color.blue_dark, false)
        tintImage(trailingIcon, R.color.blue_dark, false)
        tintImage(closeIcon, R.color.blue_dark, false)
        tintImage(iconOne, R.color.red, true)
    }
    private fun showFinalizedState() = binding?.apply {
        // Reuses the no-order icon and marks every step green.
        secondaryIcon.setImageResource(R.drawable.ic_no_order_icon)
        tintStatusIcons(R.color.green)
    }
}
