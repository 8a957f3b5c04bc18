package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.FragmentVerificationBinding
import app.misc.DialerLauncher
import app.misc.setOnClick
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.auth.SignUpRequest
import dialog.BaseBottomSheetDialogFragment
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationFragment : BaseBottomSheetDialogFragment<FragmentVerificationBinding, VerificationView, VerificationViewModel>(), VerificationView {

    private var sendAgain = false
    private var signUpRequest: SignUpRequest? = null

    private val verificationViewModel: VerificationViewModel by viewModel()

    override fun createPresenter(): VerificationViewModel = verificationViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerificationBinding {
        return FragmentVerificationBinding.inflate(inflater, container, false)
    }

    private fun showEmail() {
        binding?.titleText?.text = signUpRequest?.email
    }

    private fun observeViewModel() {
        val viewModel : VerificationViewModel = createPresenter()

        viewModel.repoLiveData.apply {
            // Both observers are bound to the fragment's own lifecycle, not to its view lifecycle.
            data.observe(this@VerificationFragment, viewModel.authObserver)
            networkState.observe(this@VerificationFragment, viewModel.loadResultObserver)
        }
    }

    private fun setupClicks() {
        binding?.closeButton?.setOnClick {
            dismiss()
        }

        // This button opens the dialer, not a resend request. It does nothing while the fragment
        // has no context.
        binding?.resendButton?.setOnThrottledClick(300L) {
            context?.let { DialerLauncher.openMailApp(it) }
        }

        // Resending is throttled to one request per 2000 ms. Nothing is sent when no request or
        // email was passed in.
        binding?.messageText?.setOnThrottledClick(2000L) {
            signUpRequest?.email?.let { email ->
                createPresenter().sendVerification(email)
            }
        }
    }

    private fun updateResendVisibility() {
        binding?.hintText?.isVisible = sendAgain
        binding?.messageText?.isVisible = sendAgain
        showEmail()
    }

    override fun onViewReady() {
        super.onViewReady()

        // A missing argument leaves sendAgain false, so the resend hint and link stay hidden.
        sendAgain = arguments?.getBoolean("extra_verification_send_again") == true
        signUpRequest = arguments?.getParcelable("extra_verification_request")

        // Arguments must be read first, because updateResendVisibility and the click handlers use
        // sendAgain and signUpRequest.
        observeViewModel()
        setupClicks()
        updateResendVisibility()
    }

    override fun showSuccess() {
        super.showSuccess()
        // No message is shown when activityService is null.
        activityService?.also {
            it.showMessage(resources.getString(R.string.success_stub))
        }
    }
}
