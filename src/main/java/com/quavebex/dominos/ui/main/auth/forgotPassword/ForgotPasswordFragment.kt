/*
 * Bottom sheet that collects an email address and asks the view model for a password reset. A
 * throttled submit click disables the button, builds a request from the trimmed email input and
 * hands it to the view model. Results come back through the observers attached in
 * observeViewModel. On success the stored request is emitted on requestSubject; on error the
 * message is shown and the button is enabled again.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import app.binding.ForgotPasswordBinding
import dialog.BaseBottomSheetDialogFragment
import io.reactivex.subjects.PublishSubject
import app.misc.setOnThrottledClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import validation.getText

class ForgotPasswordFragment : BaseBottomSheetDialogFragment<ForgotPasswordBinding,
        ForgotPasswordView, ForgotPasswordViewModel>(), ForgotPasswordView {

    /**
     * Emits the request whose reset call succeeded; nothing is emitted on error.
     */
    val requestSubject = PublishSubject.create<ForgotPasswordRequest>()

    /**
     * Replaced on every submit and read in onSuccess, so it holds the request that was sent last.
     */
    private var forgotPasswordRequest = ForgotPasswordRequest()
    private val viewModelLazy: ForgotPasswordViewModel by viewModel()

    override fun onViewReady() {
        super.onViewReady()
        observeViewModel()
        setupSubmitButton()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ForgotPasswordBinding.inflate(inflater, container, false)

    override fun createPresenter(): ForgotPasswordViewModel {
        return viewModelLazy
    }

    override fun onSuccess(baseResponse: BaseResponse) {
        requestSubject.onNext(forgotPasswordRequest)
    }

    override fun showError(errorMessage: String) {
        super<ForgotPasswordView>.showError(errorMessage)
        errorDisplay?.showMessage(errorMessage)
        binding?.submitButton?.isEnabled = true
    }

    private fun observeViewModel() {
        val presenter = createPresenter()
        val repoResponse = presenter.getLiveData()

        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        repoResponse.data.observe(this, presenter.getSuccessObserver())
        repoResponse.networkState.observe(this, presenter.getStateObserver())
    }

    private fun setupSubmitButton() {
        binding?.submitButton?.setOnThrottledClick {
            binding?.submitButton?.isEnabled = false

            forgotPasswordRequest = ForgotPasswordRequest(
                binding?.emailInput?.getText()?.trim()
            )

            createPresenter().requestPasswordReset(forgotPasswordRequest)
        }
    }
}
