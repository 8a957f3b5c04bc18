/*
 * Bottom sheet that shows the email from the request stored in the companion object. A throttled
 * click on its close button opens a mail app through DialerLauncher. setPendingRequest has to be
 * called before the view is ready, because showEmail reads the value once in onViewReady.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import app.binding.EmailOpenBinding
import dialog.BaseBottomSheetDialogFragment
import app.misc.DialerLauncher
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordOpenEmailFragment : BaseBottomSheetDialogFragment<EmailOpenBinding,
        OpenEmailView, ForgotPasswordOpenEmailViewModel>(), OpenEmailView {

    private val viewModelLazy: ForgotPasswordOpenEmailViewModel by viewModel()

    override fun onViewReady() {
        super.onViewReady()
        setupToolbar()
        setupCloseButton()
        showEmail()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        EmailOpenBinding.inflate(inflater, container, false)


    override fun createPresenter(): ForgotPasswordOpenEmailViewModel {
        return viewModelLazy
    }

    private fun setupToolbar() {
    }

    private fun setupCloseButton() {
        binding?.closeButton?.setOnThrottledClick(
            duration = 300L
        ) {
            context?.let { DialerLauncher.openMailApp(it) }
        }
    }

    private fun showEmail() {
        hideBusy()
        // A null pending request leaves the text empty.
        binding?.emailText?.text = pendingRequest?.email
    }

    companion object {
        /**
         * Held in the companion, so every instance shares it and it stays set until replaced.
         */
        private var pendingRequest: ForgotPasswordRequest? = null

        fun setPendingRequest(request: ForgotPasswordRequest) {
            pendingRequest = request
        }
    }
}
