/*
 * A base bottom-sheet dialog fragment that takes its shared helpers from the host BaseActivity in
 * onCreate and builds its view from a binding and presenter that each subclass supplies.
 * onCreateDialog installs a show listener, and configureBottomSheet then sizes the sheet and
 * attaches stateCallback. The callback and the overridable flags decide whether a collapse or drag
 * snaps back to expanded. Dismissing, hiding the sheet and each teardown callback all run
 * initTracker. The host must be a BaseActivity, because most helpers cast activity to it
 * unchecked.
 */
package dialog

import logging.DebugLog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import app.prefs.SessionPrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.base.BaseView
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.LifecycleBinder
import analytics.Analytics
import dominos.main.R
import app.util.ActivityHelper
import cookies.CookieJarImpl
import address.AddressDataController
import service.ActivityService
import navigation.ScreenNavigator
import io.reactivex.disposables.CompositeDisposable

/**
 * K is the data-binding type from createBinding, and T is the presenter from createPresenter that
 * is bound to this fragment's lifecycle.
 */
abstract class BaseBottomSheetDialogFragment<K : ViewDataBinding, V : MvpView, T : LifecycleBinder> :
    BottomSheetDialogFragment(), BaseView {

    /**
     * These helper fields stay null until onCreate runs initDependencies, so anything that reads
     * them before then sees null.
     */
    private var analytics: Analytics? = null
    var dataStore: AddressDataController? = null
        private set
    var errorDisplay: ActivityService? = null
        private set
    var taskManager: ScreenNavigator? = null
        private set
    var progressDisplay: SessionPrefs? = null
        private set
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    protected var binding: K? = null
        private set

    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * It is disposed in onDestroyView, and an RxJava CompositeDisposable disposes anything added
     * after that immediately.
     */
    val disposables = CompositeDisposable()
    /**
     * This flag is read through initLifecycleHelper, and when it is false a collapse is turned
     * back into expanded.
     */
    private var collapsible = true
    private var sessionTracker: CookieJarImpl? = null

    /**
     * The listener receives the dialog from super.onCreateDialog, which is a BottomSheetDialog, so
     * the cast holds.
     */
    private fun onDialogShown(di: DialogInterface) {
        configureBottomSheet(di as BottomSheetDialog)
    }

    private fun initAnalytics() {
        this.analytics = (activity as BaseActivity<*, *, *>).storageHelper
    }

    private fun initDataStore() {
        this.dataStore = (activity as BaseActivity<*, *, *>).appSettings
    }


    private fun initTaskManager() {
        this.taskManager = (activity as BaseActivity<*, *, *>).navigator
    }

    private fun initErrorDisplay() {
        this.errorDisplay = (activity as BaseActivity<*, *, *>).dialogHelper
    }

    private fun initSessionTracker() {
        this.sessionTracker = (activity as BaseActivity<*, *, *>).dataCache
    }

    private fun initProgressDisplay() {
        this.progressDisplay = (activity as BaseActivity<*, *, *>).sessionManager
    }

    /**
     * Each step reads a property of the host activity, so this needs the fragment to be attached;
     * onCreate provides that.
     */
    private fun initDependencies() {
        initErrorDisplay()
        initProgressDisplay()
        initDataStore()
        initTaskManager()
        initSessionTracker()
        initAnalytics()
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container inside BottomSheetDialog; if it is not
        // found, behavior stays null and neither the height nor the state is changed.
        val bottomSheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        behavior = bottomSheetInternal?.let {
            BottomSheetBehavior.from(it)
        }

        bottomSheetInternal?.let {
            val layoutParams = it.layoutParams
            if (shouldExpandOnShow()) {
                // For example, a 2000 px screen with a 96 px space_super_huge gives a sheet 1904
                // px tall.
                layoutParams.height = initHelpers()
            }
            it.layoutParams = layoutParams
        }

        behavior?.apply {
            // With skipCollapsed set, hiding from expanded goes straight to hidden instead of
            // resting collapsed.
            this.setSkipCollapsed(true)
            this.addBottomSheetCallback(stateCallback)
            if (shouldExpandOnShow()) {
                this.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }


    private val stateCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                DebugLog.log(slideOffset.toString())
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // collapsible defaults to true, so a collapse stays; after
                        // setCollapsible(false) the sheet is pushed back to expanded.
                        if (!initLifecycleHelper()) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                        DebugLog.log("STATE_COLLAPSED")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        DebugLog.log("STATE_EXPANDED")
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        // This is false by default; a subclass that returns true snaps the sheet
                        // to expanded as soon as a drag starts, so it cannot be dragged down.
                        if (shouldExpandOnDrag()) {
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        }
                        DebugLog.log("STATE_DRAGGING")
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        DebugLog.log("STATE_HIDDEN")
                        // Hiding by swipe takes the same path as dismiss.
                        initTracker()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> DebugLog.log("STATE_SETTLING")
                    else -> DebugLog.log("STATE_UNKNOWN")
                }
            }

        }

    /**
     * Subclasses override these to opt out of full height on show or to lock the sheet open while
     * dragging.
     */
    open fun shouldExpandOnShow() = true
    open fun shouldExpandOnDrag() = false


    // Sheet height: screen height minus the top spacing
    private fun initHelpers(): Int {
        // Returns 0 when the fragment is detached.
        if (context == null) {
            return 0
        }
        val displayMetrics = DisplayMetrics()
        val activity = context as AppCompatActivity?
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        // The top spacing comes from the dimension resource, truncated to whole pixels.
        val smallTitle = resources
            .getDimension(R.dimen.space_super_huge).toInt()
        return screenHeight - smallTitle
    }

    open fun initLifecycleHelper(): Boolean = collapsible

    /**
     * This returns whatever setResultLauncher stored, or null if it was never set.
     */
    protected fun initSnackbarHelper(): ActivityResultLauncher<Intent>? = resultLauncher

    fun initLoaderHelper(): Analytics? = analytics

    override fun showLoading() {
        val activity = requireActivity()
        if (activity is BaseActivity<*, *, *>) {
            activity.showLoading()
        }
    }

    fun initDialogManager() {
        (activity as BaseActivity<*, *, *>).stopRefreshing()
    }

    /**
     * initTracker also runs from onDestroyView, onDestroy, onDetach and the hidden state, so it
     * may run several times for one close.
     */
    override fun dismiss() {
        super.dismiss()
        initTracker()
    }

    open fun setCollapsible(collapsible: Boolean) {
        this.collapsible = collapsible
    }

    open fun onViewReady() {

    }

    protected abstract fun createPresenter(): T

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): K?


    val screenName: String
        get() = this::class.java.simpleName

    override fun onSuccess() {
        super.onSuccess()
    }

    override fun setEnabledState(enabled: Boolean) {}

    override fun onStartLoading() {
        super.onStartLoading()
    }

    override fun showError(error: String) {
        errorDisplay?.showError(error)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog so the BottomSheetDialog theme applies to
        // the dialog being built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { di ->
            onDialogShown(di)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are fetched after super.onCreate, when activity is already attached.
        initDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Refresh is disabled on the host and the keyboard is toggled before the view is inflated.
        clearHandlerCallbacks()
        toggleKeyboard()
        binding = createBinding(inflater, container)
        val t: T = createPresenter()
        // The presenter is bound to the fragment's lifecycle, not to the view lifecycle.
        t.bind(this, lifecycle)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        initTracker()
    }

    override fun onDestroyView() {
        // The children of the view's parent are removed before the fragment view is torn down.
        if (view != null) {
            val parent = view?.parent as ViewGroup?
            parent?.removeAllViews()
        }
        super.onDestroyView()
        // The isDisposed check keeps dispose from running again on a later view cycle.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        initTracker()
    }

    override fun onDetach() {
        super.onDetach()
        initTracker()
    }

    override fun onResume() {
        super.onResume()
        // screenName is the runtime class's simple name, so each subclass reports its own screen.
        analytics?.trackScreen(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    override fun showBusy() {
        (activity as BaseActivity<*, *, *>).showBusy()
    }


    protected fun setResultLauncher(resultLauncher: ActivityResultLauncher<Intent>?) {
        this.resultLauncher = resultLauncher
    }


    /**
     * This calls createPresenter for an instance, unbinds it and then toggles the keyboard.
     */
    private fun initTracker() {
        val t: T = createPresenter()
        t.unbind()
        toggleKeyboard()
    }

    fun toggleKeyboard() {
        // The context check returns early once the fragment is detached.
        if (context != null) {
            ActivityHelper.toggleKeyboard(activity as BaseActivity<*, *, *>)
        }
    }

    fun hideKeyboardFor(view: View) {
        if (context != null) {
            ActivityHelper.hideKeyboard(activity as BaseActivity<*, *, *>, view)
        }
    }

    fun clearHandlerCallbacks() {
        (activity as BaseActivity<*, *, *>).disableRefresh()
    }

    /**
     * Session data and prefs are cleared first, then the dialog is dismissed, then the host
     * navigates home.
     */
    override fun releaseResources() {
        super.releaseResources()
        sessionTracker?.clear()
        progressDisplay?.reset()
        dismiss()
        taskManager?.showHome()
    }

    override fun setBusy(busy: Boolean) {
        super.setBusy(busy)
    }

    override fun hideBusy() {
        (activity as BaseActivity<*, *, *>).hideBusy()
    }

    override fun showPageTitle(message: String) {
        super<BaseView>.showPageTitle(message)
    }

}
