/*
 * Base fragment that inflates a data binding, binds a presenter to itself, and forwards loading,
 * errors, titles and refresh to the host activity, which must be a BaseActivity. onCreate copies
 * helper objects from that activity into its own fields. onCreateView builds the binding and binds
 * the presenter to the fragment's lifecycle, and onViewCreated registers the fragment as the
 * activity's refresh listener. onStart adds one back callback that refreshes the menu fragment on
 * the back stack before letting the press through. onDestroyView empties the container and clears
 * the subscriptions.
 */
package com.quavebex.dominos.ui.base.fragment

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.LifecycleBinder
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.main.menu.MenuFragment
import analytics.Analytics
import app.util.ActivityHelper
import cookies.CookieJarImpl
import address.AddressDataController
import app.misc.AppUtils
import app.prefs.SessionPrefs
import org.koin.android.ext.android.inject
import service.ActivityService
import navigation.ScreenNavigator
import user.UserController
import io.reactivex.disposables.CompositeDisposable

/**
 * K is the binding type that createBinding returns, and T is the presenter type that
 * createPresenter returns.
 */
abstract class BaseFragment<K : ViewDataBinding, V : MvpView, T : LifecycleBinder> :
    Fragment(),
    MvpView,
    SwipeRefreshLayout.OnRefreshListener {

    protected var binding: K? = null
        private set

    private var rootView: View? = null

    var snackbarHelper: ActivityService? = null
        private set

    var tracker: Analytics? = null
        private set

    var progressDialog: SessionPrefs? = null
        private set

    var dialogManager: AddressDataController? = null
        private set

    var lifecycleHelper: ScreenNavigator? = null
        private set

    var loaderHelper: CookieJarImpl? = null
        private set

    /**
     * Resolved from Koin on first read, so it needs the graph started by the application.
     */
    val preferenceHelper: UserController by inject()

    val disposables = CompositeDisposable()

    /**
     * Main-thread handler. clearHandlerCallbacks removes every pending message and callback posted
     * to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Remembers the callback so that onStart, which runs again after each stop, adds it only once.
     */
    private var backCallback: OnBackPressedCallback? = null

    val screenName: String
        get() = this::class.java.simpleName

    // Events
    override fun onStartLoading() = super.onStartLoading()

    // Lifecycle events
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hideBusy and setupActivityUi cast activity without a check, so a host that is not a
        // BaseActivity throws ClassCastException here.
        hideBusy()
        setupActivityUi()
        initHelpers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, container, bundle)
        binding = createBinding(inflater, container)
        val presenter = createPresenter()
        // Binds to the fragment's lifecycle, not the view's, so a BaseViewModel presenter detaches
        // on the fragment's ON_DESTROY.
        presenter.bind(this, lifecycle)
        return binding?.run { root }
    }

    override fun onDestroyView() {
        if (view != null) {
            // Removes every child from the parent container, not only this fragment's view.
            val parent = view?.parent as ViewGroup?
            parent?.removeAllViews()
        }
        super.onDestroyView()
        clearRootView()
        // cleared, not disposed: a fragment kept on the back stack makes its view again
        disposables.clear()

        createPresenter().unbind()
    }

    override fun onRefresh() {}

    override fun onResume() {
        super.onResume()
        // Reports the runtime simple class name; for example, a subclass named MenuFragment is
        // tracked as "MenuFragment". tracker stays null until initTracker has run.
        tracker?.trackScreen(screenName)

    }

    override fun onStart() {
        super.onStart()
        if (backCallback != null) return
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                refreshMenuFragment()
                // then the press goes on to the activity's own back handling
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                // Re-enabled after the forwarded press. Without the disable before it,
                // onBackPressed would dispatch to this callback again and recurse.
                isEnabled = true
            }
        }
        backCallback = callback
        // Tied to this fragment as lifecycle owner, so the dispatcher calls the callback only
        // while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    protected abstract fun createPresenter(): T

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): K

    open fun onPrepare() {}

    /**
     * A subclass that overrides onViewReady without calling super loses both onPrepare and the
     * refresh-listener registration.
     */
    open fun onViewReady() {
        onPrepare()
        attachToActivity()
    }

    private fun attachToActivity() {
        (activity as BaseActivity<*, *, *>).setRefreshListener(this)
    }

    private fun initTracker() {
        tracker = (activity as BaseActivity<*, *, *>).storageHelper
    }

    /**
     * Does nothing while the fragment has no context, that is, before attach or after detach.
     */
    fun setupViewForActivity(view: View) {
        if (context != null)
            ActivityHelper.setupView((activity as BaseActivity<*, *, *>), view)
    }

    private fun initDialogManager() {
        dialogManager = (activity as BaseActivity<*, *, *>).appSettings
    }

    private fun initSnackbarHelper() {
        snackbarHelper = (activity as BaseActivity<*, *, *>).dialogHelper
    }

    private fun initLifecycleHelper() {
        lifecycleHelper = (activity as BaseActivity<*, *, *>).navigator
    }

    private fun initLoaderHelper() {
        loaderHelper = (activity as BaseActivity<*, *, *>).dataCache
    }

    private fun initProgressDialog() {
        progressDialog = (activity as BaseActivity<*, *, *>).sessionManager
    }

    /**
     * Runs in onCreate, after the fragment is attached, so activity is set. Each field refers to
     * the activity's own object; for example, tracker is the activity's storageHelper.
     */
    private fun initHelpers() {
        initSnackbarHelper()
        initProgressDialog()
        initDialogManager()
        initLifecycleHelper()
        initLoaderHelper()
        initTracker()
    }

    fun setupActivityUi() {
        (activity as BaseActivity<*, *, *>).apply {
            disableRefresh()
        }
    }

    override fun setClickable(clickable: Boolean) =
        super.setClickable(clickable)

    override fun setBusy(busy: Boolean) = super.setBusy(busy)


    /**
     * Uses an as? cast, unlike hideBusy and showBusy, so a host of another type skips the loading
     * UI. requireActivity still throws when the fragment is detached.
     */
    override fun showLoading() { (requireActivity() as? BaseActivity<*, *, *>)?.showLoading()
    }

    override fun hideBusy() {
        (activity as BaseActivity<*, *, *>).hideBusy()
    }

    override fun showBusy() {
        (activity as BaseActivity<*, *, *>).showBusy()
    }

    override fun onSuccess() = super.onSuccess()

    override fun showError(error: String) {
        // With any feature enabled, an error also clears the active-order flag in the session
        // prefs before the message is shown. A null snackbarHelper means no message is shown.
        if (AppUtils.isAnyFeatureEnabled()) {
            progressDialog?.setHasActiveOrder(false)
        }
        snackbarHelper?.showMessage(error)
    }

    fun hideKeyboardFor(view: View) {
        context?.let { ActivityHelper.hideKeyboard(it, view) }
    }

    fun toggleKeyboard() {
        (requireActivity() as? BaseActivity<*, *, *>)?.updateMenuVisibility()
    }

    open fun onRefreshMenu() = Unit

    fun enableRefresh() {
        (activity as BaseActivity<*, *, *>).enableRefresh()
    }

    protected fun clearHandlerCallbacks() {
        // The null token matches everything, so all pending posts are removed, not only one
        // owner's.
        mainHandler.removeCallbacksAndMessages(null)
    }

    open fun setSubtitle(subtitle: String?) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarSubtitle(subtitle)
    }

    open fun setSubtitleRes(subtitle: Int) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarTitleRes(subtitle)
    }

    open fun setMessage(message: String?) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarTitle(message)
    }

    open fun setTitleColor(color: Int) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarLogo(color)
    }

    open fun setToolbarTint(color: Int) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarIconRes(color)
    }

    open fun setLogo(logo: Drawable?) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setActionBarIcon(logo)
    }

    open fun setNavigationIcon(resId: Int?) {
        (requireActivity() as? BaseActivity<*, *, *>)?.tintNavigationIcon(resId)
    }

    fun setTitleRes(resId: Int) {
        (requireActivity() as? BaseActivity<*, *, *>)?.setProfileBadge(resId)
    }

    fun clearRootView() {
        rootView = null
    }

    // called when data or an error arrives: ends the pull-to-refresh spinner
    fun clearBackStack() {
        (activity as BaseActivity<*, *, *>).stopRefreshing()
    }

    override fun releaseResources() {
        super.releaseResources()
        // Clears the cached data, resets the session prefs, then navigates home, in that order.
        loaderHelper?.clear()
        progressDialog?.reset()
        lifecycleHelper?.showHome()
    }

    private fun refreshMenuFragment() {
        // Reads the top back stack entry and uses its name as a fragment tag; for example, with
        // three entries it reads index 2. With an empty stack, nothing happens.
        val fragmentCount = parentFragmentManager.backStackEntryCount
        if (fragmentCount == 0) return
        val previousFragment = parentFragmentManager.getBackStackEntryAt(fragmentCount - 1)
        val menuFragmentTag = previousFragment.getName()
        val menuFragment = parentFragmentManager.findFragmentByTag(menuFragmentTag)
        try {
            // A fragment that is not a MenuFragment makes this cast throw. The exception is caught
            // and printed, so back handling goes on. A tag with no fragment gives null and no
            // refresh.
            val baseFragment = menuFragment as MenuFragment?
            baseFragment?.onRefreshMenu()
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    protected fun popFragment() {
        parentFragmentManager.popBackStack()
    }

    protected fun setLanguage(tag: String) {
        (activity as BaseActivity<*, *, *>).changeLanguage(tag)
    }

    protected fun hideToolbar() {
        (activity as BaseActivity<*, *, *>).restartActivity()
    }

    protected fun getParcelableCompat(bundle: Bundle, bundleKey: String, clazz: Any): Any? {
        // Android 13 (TIRAMISU) and later use the typed getParcelable overload, and older versions
        // use the untyped one, which is deprecated from 13 on. Either way the result comes back as
        // Any?.
        val parcelable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    bundleKey,
                    clazz.javaClass
                )
            } else {
                bundle.getParcelable<Parcelable>(bundleKey)
            }
        return parcelable
    }
}
