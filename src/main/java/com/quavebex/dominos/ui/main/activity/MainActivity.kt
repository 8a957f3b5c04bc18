/*
 * Hosts the main screen: it sets up the data-bound layout, picks the first screen from session
 * flags and sends verification deep links to MainViewModel. observeViewModel connects each
 * repository's LiveData to an Observer field held by the view model. The view model then calls
 * back into this activity through MainActivityView methods such as showBusy, hideBusy and
 * showMessage. A verification link ends in fetchBasket, which shows the stored validation message
 * and opens the landing screen only for a validated account.
 */
package com.quavebex.dominos.ui.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.MainLayoutBinding
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.auth.ValidateAuthRequest
import com.quavebex.dominos.io.models.notification.DeviceRequest
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<MainLayoutBinding, MainActivityView, MainViewModel>(), MainActivityView {

    /**
     * Koin supplies this instance, and createPresenter returns it, so the base class and this
     * activity share one view model.
     */
    private val viewModel: MainViewModel by viewModel()

    // Receives verification result
    private val onVerifyComplete = {
        fetchBasket()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<MainLayoutBinding>(this, R.layout.activity_main)
        setBinding(binding)

        setSupportActionBar(binding.refreshBinding?.toolbar)
        initDrawer()

        // Logged in redirect to landing, non logged in redirect to home
        if (sessionManager.openProfile == true) {
            // A one-shot flag: clearing it before navigating means a later onCreate falls through
            // to the login-state checks.
            sessionManager.openProfile = false
            navigator.showProfileTab()
        } else if (sessionManager.isLoggedIn) {
            sessionManager.enableInAppMessages()
            navigator.showLanding(true)
        } else {
            navigator.showHome()
            // The device token is registered on the logged-out path too.
            onLoginSuccess()
        }

        // Deep links are handled after the start screen is chosen, on a cold start here and on a
        // running activity through onNewIntent.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val appLinkAction = intent?.action
        val appLinkData = intent?.data

        if (Intent.ACTION_VIEW == appLinkAction) {
            appLinkData?.let {
                val verificationID = it.encodedPath
                // Example: an encoded path of "/app/verify/abc" splits into ["/app", "abc"], so
                // index 1 gives the token "abc"; a path ending in "/verify/" gives an empty token.
                if (verificationID != null && verificationID.contains("/verify/")) {
                    // Reset before the request so that a request which never succeeds leaves the
                    // account marked as not validated.
                    sessionManager.hasAccountValidate = false
                    viewModel.validateAuth(ValidateAuthRequest(verificationID.split("/verify/")[1]), onVerifyComplete)

                    // Clearing the action and data stops the same intent, which onCreate receives
                    // again after recreation, from sending the verification a second time.
                    intent?.action = ""
                    intent?.data = null
                }
            }

        }
    }

    /**
     * Runs from initViews. Only auth data and state, basket data and push state are observed;
     * basket network state is not.
     */
    private fun observeViewModel() {
        viewModel.authLoadingLiveData.data.observe(this, viewModel.authResponseLiveData)
        viewModel.authLoadingLiveData.networkState.observe(this, viewModel.authStateLiveData)
        viewModel.basketLoadingLiveData.data.observe(this, viewModel.basketLiveData)
        viewModel.pushLoadingLiveData.networkState.observe(this, viewModel.pushStateLiveData)
    }

    // checks if user is validated and displays message
    private fun fetchBasket() {
        val message = sessionManager.accountValidationMessage
        val isValid = sessionManager.hasAccountValidate
        // isValid is read before the dialog opens. Confirming navigates only when it was true, and
        // declining does nothing.
        dialogHelper.showMessageDialog(message, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                if (isValid)
                    navigator.showLanding(true)
            }

            override fun onDecline() {

            }
        })
    }

    override fun createPresenter(): MainViewModel = viewModel

    override fun showBusy() {
        setBusy(true)
    }

    override fun showCreatedOrder(order: CreatedOrder) {

    }

    override fun hideBusy() {
        setBusy(false)
    }

    /**
     * Asks for a device token, wraps it in a DeviceRequest and registers it. The outcome arrives
     * through the push network state observed in observeViewModel.
     */
    override fun onLoginSuccess() {
        deviceController.requestDeviceToken(this) { deviceToken ->
            val deviceRequest = DeviceRequest().getDeviceRequest(deviceToken)
            viewModel.registerDevice(deviceRequest)
        }
    }

    override fun showMessage(error: String) {
        dialogHelper.showErrorDialog(error)
    }

    override fun onViewsCreated() {
        super.onViewsCreated()
        // Clears the toolbar title and rebuilds the options menu once the views exist.
        setActionBarTitle("")
        invalidateOptionsMenu()
    }

    override fun initViews() {
        super.initViews()
        observeViewModel()
        setBackPressEnabled(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }
}
