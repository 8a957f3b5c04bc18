/*
 * Abstract base for screens that pair a data-binding layout with a presenter. When the layout is a
 * MainLayoutBinding, it also runs a side navigation drawer, a toolbar toggle, swipe-refresh and a
 * busy overlay. onCreate loads the Koin modules, binds the presenter and sets the content view;
 * onStart binds the presenter again and refreshes drawer item visibility, and onStop unbinds it.
 * onResume runs the rooted-device check and, only on a non-rooted device, the force-update check.
 * The drawer parts need setBinding and then initDrawer, which wires the toggle, the login
 * preference listener and every drawer click. Each view helper casts binding to MainLayoutBinding
 * and does nothing when the cast fails or binding is null.
 */
package com.quavebex.dominos.ui.base

import analytics.Analytics
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import address.AddressDataController
import com.quavebex.dominos.controllers.device.AppVersionChecker
import com.quavebex.dominos.di.AppModules
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import com.quavebex.dominos.ui.splash.SplashActivity
import app.binding.MainLayoutBinding
import dominos.main.R
import app.util.ActivityHelper
import locale.LocaleManager
import logging.DebugLog
import navigation.ScreenNavigator
import cookies.CookieJarImpl
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import app.prefs.SessionPrefs
import service.ActivityService
import app.misc.DialerLauncher
import app.misc.ExternalIntentLauncher
import app.misc.FeatureFlags
import app.misc.RootDetector
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * K is the layout binding and T is the presenter built by createPresenter. V is the view type
 * handed to the presenter; the activity casts itself to V, so a subclass must implement it. The
 * class also observes its own lifecycle and listens to drawer motion.
 */
abstract class BaseActivity<K : ViewDataBinding, V : MvpView, T : BasePresenter> : AppCompatActivity(), BaseView, LifecycleObserver, DrawerLayout.DrawerListener {

    /**
     * Holds only the network-status subscription. It is cleared before each new subscribe in
     * showLoading and again in onDestroy.
     */
    private val disposables = CompositeDisposable()
    @LayoutRes
    abstract fun getLayoutResId(): Int


    /**
     * Koin inject delegates resolve on first read, so onCreate can load the modules before any of
     * these properties is touched.
     */
    private val networkStatusSource: Observable<Boolean> by inject()
    /**
     * A separate registry advanced by hand: CREATED in onCreate, STARTED in onStart, RESUMED in
     * onResume and DESTROYED in onDestroy. onPause and onStop leave it unchanged.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null
    val sessionManager: SessionPrefs by inject()
    val appSettings: AddressDataController by inject()
    val dataCache: CookieJarImpl by inject()
    val dialogHelper: ActivityService by inject()
    val navigator: ScreenNavigator by inject()
    val deviceController: AppVersionChecker by inject()
    val storageHelper: Analytics by inject()

    /**
     * Stays null until setBinding is called. Drawer, refresh, busy and toolbar helpers all treat
     * null or a non-MainLayoutBinding value as nothing to do.
     */
    protected var binding: K? = null
        private set

    fun setBinding(binding: K) {
        this.binding = binding
    }

    // the one presenter of this screen, bound on create and again whenever the screen comes back
    private val presenter: T by lazy { createPresenter() }

    /**
     * Built on first access and then kept, so it captures whatever binding holds at that moment.
     * Call setBinding before initDrawer, bindNavigationToggle or setNavigationClickListener.
     */
    private val drawerToggle by lazy {
        val mainBinding = binding as? MainLayoutBinding
        ActionBarDrawerToggle(
            this,
            mainBinding?.drawerLayout,
            mainBinding?.refreshBinding?.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
    }

    /**
     * When false, handleBackPress ignores the back key. onBackPressed still clears the busy
     * overlay and closes an open drawer first.
     */
    private var backPressEnabled = true
    private var drawerIcon: Drawable? = null

    // Refreshes the drawer when the login preference changes
    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "login" -> {
                    // Fires on any change of the login key, for logging in and out alike. It runs
                    // in this order: in-app messages, login-only drawer items, then the
                    // onLoginSuccess hook. initDrawer registers it and only restartActivity
                    // unregisters it.
                    sessionManager.enableInAppMessages()
                    updateMenuVisibility()
                    onLoginSuccess()
                }
            }
        }

    private fun openDrawer() {
        val mainBinding = binding as? MainLayoutBinding
            // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
            // right-to-left ones.
            mainBinding?.drawerLayout?.openDrawer(GravityCompat.START)


    }

    private fun closeDrawer() {
        val mainBinding = binding as? MainLayoutBinding
            mainBinding?.drawerLayout?.closeDrawer(GravityCompat.START)


    }

    /**
     * Every drawer entry closes the drawer before acting. Entries that depend on login read
     * isLoggedIn at click time, so the choice follows the current session rather than the session
     * at binding time.
     */
    private fun bindViewListeners() {
        val mainBinding = binding as? MainLayoutBinding
        val contentBinding = mainBinding?.contentBinding
        val footerBinding = contentBinding?.legalOptions

        // Account section
        contentBinding?.accountItem?.setOnClick {
            closeDrawer()
            if (sessionManager.isLoggedIn) {
                navigator.showAccount()
            } else {
                navigator.showSignIn()
            }
        }

        // Tracker
        contentBinding?.trackerItem?.setOnClick {
            closeDrawer()
            navigator.showTracker()
        }

        // Profile
        contentBinding?.profileItem?.setOnClick {
            closeDrawer()
            navigator.showProfileTab()
        }

        // Game
        contentBinding?.gameItem?.setOnClick {
            closeDrawer()
            // Logged-out users go to sign-in with true passed, unlike the account entry, which
            // calls showSignIn() without it.
            if (sessionManager.isLoggedIn) {
                navigator.showGame()
            } else {
                navigator.showSignIn(true)
            }
        }

        // Loyalty
        contentBinding?.loyaltyItem?.setOnClick {
            closeDrawer()
            // Logged-in users land on profile tab 4; logged-out users get the separate loyalty
            // screen.
            if (sessionManager.isLoggedIn) {
                navigator.showProfileTab(4)
            } else {
                navigator.showLoyalty()
            }
        }

        // Phone button
        contentBinding?.phoneButton?.setOnThrottledClick(300L) {
            closeDrawer()
            DialerLauncher.dial(
                this@BaseActivity,
                "10000"
            )
        }

        // Facebook button
        contentBinding?.facebookButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openUrl(this@BaseActivity, "https://www.facebook.com/ExampleBrand")
        }

        // Instagram button
        contentBinding?.instagramButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openProfile(this@BaseActivity, "examplebrand")
        }

        // YouTube button
        contentBinding?.youtubeButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openChannel(this@BaseActivity, "ExampleBrand")
        }

        // Snapchat button
        contentBinding?.snapchatButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openGroup(this@BaseActivity, "")
        }

        // LinkedIn button
        contentBinding?.linkedinButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openPage(this@BaseActivity, "")
        }

        // Pinterest button
        contentBinding?.pinterestButton?.setOnThrottledClick(300L) {
            closeDrawer()
            ExternalIntentLauncher.openShare(this@BaseActivity, "")
        }


        // footer clicks
        footerBinding?.secondOption?.setOnClick {
            closeDrawer()
            navigator.showPage("legal_notice")
        }
        footerBinding?.firstOption?.setOnClick {
            closeDrawer()
            navigator.showPage("data_privacy")
        }
        footerBinding?.thirdOption?.setOnClick {
            closeDrawer()
            navigator.showPage("t_c")
        }

    }

    private fun registerPreferenceListener() {
        sessionManager.registerPreferenceListener(preferenceChangeListener)
    }

    /**
     * Returns the rooted result even when the activity is already finishing; in that case the
     * dialog is skipped. The dialog cannot be cancelled, and its button closes every activity in
     * the task through finishAffinity.
     */
    private fun checkRootedDevice(): Boolean {
        val isRooted = RootDetector.isDeviceRooted(this)
        if (isRooted && !isFinishing) {
            showAlertDialog(
                R.string.msg_rooted_device,
                R.string.close,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finishAffinity()
                })
        }
        return isRooted
    }

    private fun handleBackPress() {
        if (backPressEnabled) {
            // With zero or one fragment on the back stack, back asks before finishing; declining
            // leaves the screen as it is. With two or more, the default handling pops the top
            // entry. For example, a count of 1 shows the dialog and a count of 3 pops down to 2.
            if (supportFragmentManager.backStackEntryCount < 2) {
                dialogHelper.showConfirmDialog(
                    resources.getString(R.string.close_the_app_alert),
                    true,
                    object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onDecline() {
                        }
                    }
                )
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Clearing first keeps a single subscription however often this is called.
     * distinctUntilChanged passes the first value and then only changes, so true, true, false
     * calls onNetworkConnected once and onNetworkLost once. An error is logged and ends the
     * subscription.
     */
    override fun showLoading() {
        disposables.clear()
        disposables.add(networkStatusSource
            .distinctUntilChanged()
            .subscribe({ hasNetwork ->
                if (hasNetwork) {
                    onNetworkConnected()
                } else {
                    onNetworkLost()
                }
            }, {
                DebugLog.logger.error(it)
            })
        )
    }

    /**
     * Called once, when bindPresenter in onCreate first reads the lazy presenter property.
     */
    protected abstract fun createPresenter(): T

    open fun onViewsCreated() {
        // Do nothing
    }

    override fun setBusy(enabled: Boolean) {
        val mainBinding = binding as? MainLayoutBinding
        // The busy overlay is the navigation binding's root layout; GONE rather than INVISIBLE
        // also frees its space.
        val loadingView = mainBinding?.navigationBinding?.rootLayout
        loadingView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Adds this activity as an observer of its own lifecycle so initViews and removeObservers
     * fire. An override that skips this loses onViewsCreated.
     */
    open fun registerLifecycleObserver() {
        lifecycle.addObserver(this)
    }

    /**
     * The drawer indicator is turned off so the toggle shows ic_drawer_24 as its home icon;
     * syncState then applies it. bindNavigationToggle must follow, because the indicator no longer
     * opens the drawer by itself. The last two steps register the login listener and the drawer
     * clicks, so repeated calls repeat them.
     */
    fun initDrawer() {
        val mainBinding = binding as? MainLayoutBinding
        mainBinding?.drawerLayout?.addDrawerListener(this)
        drawerToggle.isDrawerIndicatorEnabled = false
        drawerIcon = ContextCompat.getDrawable(this, R.drawable.ic_drawer_24)
        drawerToggle.setHomeAsUpIndicator(drawerIcon)
        drawerToggle.syncState()
        bindNavigationToggle()
        registerPreferenceListener()
        bindViewListeners()
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        // Runs for every transition to offline reported through showLoading, including the first
        // value if it is false.
        dialogHelper.showMessage(resources.getString(R.string.error_service_common_message), false)
    }

    open fun onLoginSuccess() {
        // Do in subclasses
    }

    override fun finish() {
        // ActivityHelper.onFinish runs before the framework finish, for every finish call made
        // here, including the close-app confirmation.
        ActivityHelper.onFinish(this)
        super.finish()
    }

    /**
     * AndroidX dispatches ON_CREATE after onCreate returns, so onViewsCreated runs once
     * setContentView has already happened.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun initViews() {
        onViewsCreated()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun removeObservers() {
        lifecycle.removeObserver(this)
    }

    override fun onBackPressed() {
        // Any back press first hides the busy overlay. An open drawer then consumes the press
        // without reaching handleBackPress.
        setBusy(false)
        (binding as? MainLayoutBinding)?.let { mainBinding ->
            if (mainBinding.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                mainBinding.drawerLayout?.closeDrawer(GravityCompat.START, true)
                return
            }
        }
        handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Modules load before super.onCreate and before any injected property is read. This runs
        // on every create of every subclass.
        loadKoinModules(listOf(AppModules.createAppModule(this)))
        // Reuses an existing registry instead of replacing it.
        lifecycleRegistry = lifecycleRegistry ?: LifecycleRegistry(this)
        super.onCreate(savedInstanceState)
        registerLifecycleObserver()

        // The presenter is bound here, before setContentView, so no views are inflated yet at bind
        // time.
        bindPresenter()

        // A subclass returning 0 skips setContentView and must set its content itself.
        if (getLayoutResId() != 0) setContentView(getLayoutResId())

        lifecycleRegistry?.currentState = Lifecycle.State.CREATED

        // The callback calls showForceUpdateDialog with its default argument, so the stored
        // force-update version decides whether anything appears.
        deviceController.checkMinimumVersion(
            sessionManager,
        ) {
            showForceUpdateDialog()
        }
        sessionManager.setAppVersion("5.5.3")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onDestroy() {
        // Disposes the network subscription before the framework tears the activity down.
        disposables.clear()
        super.onDestroy()
        lifecycleRegistry?.currentState = Lifecycle.State.DESTROYED
    }

    override fun onDrawerStateChanged(newState: Int) {}
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val mainBinding = binding as? MainLayoutBinding
        // Shifts the content by the drawer's visible width. For example, offset 0.5 with a 600px
        // drawer moves the container 300px, and offset 1 moves it the full 600px.
        // bringChildToFront keeps the drawer drawn above the shifted content.
        mainBinding?.fragmentContainer?.translationX = slideOffset * drawerView.width
        mainBinding?.drawerLayout?.bringChildToFront(drawerView)
        mainBinding?.drawerLayout?.requestLayout()
    }

    override fun onDrawerClosed(drawerView: View) {}
    override fun onDrawerOpened(drawerView: View) {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A rooted device gets only the root dialog, never the update
        // dialog.
        if (!checkRootedDevice()) {
            showForceUpdateDialog()
        }
        lifecycleRegistry?.currentState = Lifecycle.State.RESUMED
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindPresenter() {
        // Unchecked cast: a subclass that does not implement V fails when the presenter uses the
        // view, not here.
        presenter.bind(this as V, lifecycle)
    }

    override fun onStart() {
        super.onStart()
        // onStop unbinds the presenter, so a screen that comes back binds it again.
        bindPresenter()
        lifecycleRegistry?.currentState = Lifecycle.State.STARTED
        updateMenuVisibility()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the bind in onStart, so the presenter is unbound while the screen is not
        // visible.
        presenter.unbind()
    }

    /**
     * The default is read from preferences at each call; a missing value counts as 0. For example,
     * a stored 140 gives 140 > 132 and shows the dialog, while a stored 100 or none gives false.
     * The dialog cannot be cancelled and is never shown on SplashActivity or while finishing.
     */
    open fun showForceUpdateDialog(forceUpdate: Boolean = (sessionManager.getForceUpdateVersion() ?: 0L) > 132L) {
        if (forceUpdate) {
            if (!isFinishing && this !is SplashActivity) {
                val message = getString(
                    R.string.warning_force_update_template,
                    getString(R.string.app_name)
                )
                showMessageDialog(message, R.string.update, { dialog, _ ->
                    dialog.dismiss()
                    // With the in-app update flag on, the update starts inside the app; otherwise
                    // the store listing opens.
                    if (FeatureFlags.isInAppUpdateEnabled()) {
                        ActivityHelper.startInAppUpdate(this)
                    } else {
                        ActivityHelper.openStoreListing(this)
                    }
                })
            }
        } else {
            // Runs whenever the stored value is missing or at most 132, whether or not the
            // activity is finishing.
            sessionManager.removePreference("force_update_version")
        }
    }

    fun restartActivity() {
        // The listener is unregistered before recreate so this instance stops reacting to login
        // changes. The new instance registers its own only if initDrawer runs again.
        sessionManager.unregisterPreferenceListener(preferenceChangeListener)
        recreate()
    }

    fun changeLanguage(lang: String) {
        // The language is stored first; recreate then runs attachBaseContext again, which picks it
        // up through LocaleManager.wrapContext.
        LocaleManager.setLanguage(this, lang)
        restartActivity()
    }

    /**
     * Each action bar setter ORs one display flag into the current options, so flags from earlier
     * calls stay on. All of them do nothing when there is no support action bar.
     */
    open fun setActionBarIcon(icon: Drawable?) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_SHOW_HOME)
            it.setIcon(icon)
        }
    }

    open fun setActionBarIconRes(@DrawableRes icon: Int) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_USE_LOGO)
            it.setIcon(icon)
            it.title = null
        }
    }

    open fun setActionBarLogo(@DrawableRes logo: Int) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_HOME_AS_UP)
            it.setLogo(logo)
        }
    }

    open fun setActionBarSubtitle(subtitle: String?) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            it.subtitle = subtitle ?: ""
        }
    }

    /**
     * Both title setters clear the subtitle, so call setActionBarSubtitle after them. A null
     * string title becomes an empty string.
     */
    open fun setActionBarTitleRes(@StringRes title: Int) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            it.setTitle(title)
            it.subtitle = null
        }
    }

    open fun setActionBarTitle(title: String?) {
        supportActionBar?.let {
            it.setDisplayOptions(it.displayOptions or ActionBar.DISPLAY_SHOW_TITLE)
            it.title = title ?: ""
            it.subtitle = null
        }
    }

    fun setNavigationClickListener(listener: View.OnClickListener) {
        // Replaces the handler set by bindNavigationToggle, and the reverse is also true:
        // whichever is called last wins.
        drawerToggle.setToolbarNavigationClickListener(listener)
    }

    fun bindNavigationToggle() {
        drawerToggle.setToolbarNavigationClickListener {
            val mainBinding = binding as? MainLayoutBinding
            // Each tap flips the drawer: open closes, closed opens.
            if (mainBinding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
                closeDrawer()
            } else {
                openDrawer()
            }
        }
    }

    /**
     * Runs on each onStart and on each login change. Tracker and profile are shown only when
     * logged in. The footer container shows if any one of the three legal flags is on.
     */
    fun updateMenuVisibility() {
        val mainBinding = binding as? MainLayoutBinding
        val contentBinding = mainBinding?.contentBinding
        val footerBinding = contentBinding?.legalOptions


        val loginVisibility = if (sessionManager.isLoggedIn) View.VISIBLE else View.GONE
        contentBinding?.trackerItem?.visibility = loginVisibility
        contentBinding?.profileItem?.visibility = loginVisibility

        // Menu items visibility
        footerBinding?.optionsContainer?.isVisible = FeatureFlags.hasLegalNotice() ||
                FeatureFlags.hasTermsAndConditions() ||
                FeatureFlags.hasDataPrivacy();

        footerBinding?.secondOption?.isVisible = FeatureFlags.hasLegalNotice()
        // each item follows its own flag
        footerBinding?.firstOption?.isVisible = FeatureFlags.hasDataPrivacy()

        footerBinding?.thirdOption?.isVisible = FeatureFlags.hasTermsAndConditions()

        contentBinding?.youtubeButton?.isVisible = FeatureFlags.hasYoutube()

        contentBinding?.gameItem?.isVisible = FeatureFlags.hasGame()

        // Loyalty is always shown; its click handler chooses between the logged-in and logged-out
        // destinations.
        contentBinding?.loyaltyItem?.isVisible = true
        contentBinding?.deliveryBanner?.isVisible = FeatureFlags.hasDeliveryBanner()
    }


    /**
     * Neither dialog can be dismissed by back or an outside tap. The positive button is added only
     * when its text resource is non-null, and nothing is shown while the activity is finishing.
     * This variant takes a message resource, and showMessageDialog takes a ready string.
     */
    fun showAlertDialog(messageResId: Int, positiveButtonResId: Int?, listener: DialogInterface.OnClickListener?) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
            .setCancelable(false)
            .setTitle(R.string.app_name)
            .setMessage(messageResId)
        positiveButtonResId?.let { builder.setPositiveButton(it, listener) }
        if (!isFinishing) {
            builder.show()
        }
    }

    fun showMessageDialog(
        message: String,
        @StringRes positiveButtonTextResId: Int?,
        positiveButtonClickListener: DialogInterface.OnClickListener?
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyle)
            .setCancelable(false)
            .setTitle(R.string.app_name)
            .setMessage(message)
        positiveButtonTextResId?.let { builder.setPositiveButton(it, positiveButtonClickListener) }
        if (!isFinishing) builder.show()
    }

    /**
     * These four refresh helpers act on the main layout's SwipeRefreshLayout. isEnabled controls
     * whether the pull gesture works, and isRefreshing = false hides the spinner.
     */
    fun enableRefresh() {
        val mainBinding = binding as? MainLayoutBinding
        mainBinding?.swipeRefreshLayout?.isEnabled = true
    }

    fun disableRefresh() {
        val mainBinding = binding as? MainLayoutBinding
        mainBinding?.swipeRefreshLayout?.isEnabled = false
    }

    fun stopRefreshing() {
        val mainBinding = binding as? MainLayoutBinding
        mainBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        val mainBinding = binding as? MainLayoutBinding
        mainBinding?.swipeRefreshLayout?.setOnRefreshListener(listener)
    }

    fun setProfileBadge(count: Int) {
        val mainBinding = binding as? MainLayoutBinding
        val contentBinding = mainBinding?.contentBinding
        val profileView = contentBinding?.profileItem
        // Sets the badge at the start position and passes 0 for the other three sides, which
        // removes any drawable there.
        profileView?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_profile_badge_icon, 0, 0, 0)
    }

    fun setBackPressEnabled(enabled: Boolean) {
        backPressEnabled = enabled
    }

    open fun tintNavigationIcon(@ColorInt iconColor: Int?) {
        // A null color leaves the icon untouched, and so does a toolbar without a navigation icon.
        // API 29 and later use BlendModeColorFilter; older versions use the PorterDuff SRC_ATOP
        // overload.
        iconColor?.let { color ->
            val mainBinding = binding as? MainLayoutBinding
            val toolbar = mainBinding?.refreshBinding?.toolbar
            val icon = toolbar?.navigationIcon
            if (icon != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                    icon.colorFilter = colorFilter
                } else {
                    icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The activity's base context is whatever LocaleManager.wrapContext returns for the
        // incoming one.
        super.attachBaseContext(LocaleManager.wrapContext(newBase))
    }

}
