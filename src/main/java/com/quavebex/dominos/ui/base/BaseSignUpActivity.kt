package com.quavebex.dominos.ui.base

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import auth.AnalyticsPresenter
import auth.AnalyticsView
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.main.auth.signUp.consent.SignUpConsentFragment
import dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Although named an activity, this is a bottom-sheet dialog fragment. It passes activity results
 * to the injected AnalyticsPresenter.
 */
abstract class BaseSignUpActivity<K : ViewDataBinding, V : MvpView, T : LifecycleBinder> :
    BaseBottomSheetDialogFragment<K, V, T>(),
    AnalyticsView {

    protected val signUpRequest: SignUpRequest = SignUpRequest()
    protected var consentResponse: ConsentResponse? = null
    protected var consentDialog: SignUpConsentFragment? = null

    private val presenter: AnalyticsPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API rejects
        // registration once the fragment has started.
        setResultLauncher(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        })
    }

    private fun handleActivityResult(result: ActivityResult) {
        presenter.handleResult(result.resultCode, result.data)
    }


    protected fun bindPresenter() {
        presenter.attachView(this)
    }

    protected fun unbindPresenter() {
        presenter.detachView(this)
    }

    protected fun clearConsent() {
        consentDialog = null
        presenter.reset()
    }

    protected fun startConsentFlow() {
        presenter.startConsent(this)
    }

    /**
     * Does nothing while resultLauncher is still null.
     */
    protected fun launchForResult() {
        initSnackbarHelper()
            ?.let {
                presenter.launch(this, it)
            }
    }
}
