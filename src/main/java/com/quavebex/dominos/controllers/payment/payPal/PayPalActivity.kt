package com.quavebex.dominos.controllers.payment.payPal

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.h0_2
import androidx.lifecycle.r_2
import app.binding.PlainViewBinding
import com.braintreepayments.api.b1_2
import com.braintreepayments.api.c1_2
import com.braintreepayments.api.f0_2
import com.braintreepayments.api.k_2
import com.braintreepayments.api.s1_2
import com.braintreepayments.api.z0_2
import com.braintreepayments.api.z_2
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.main.payment.paypal.PayPalViewModel
import dominos.main.R
import ne.a_2
import views.PayPalView

class PayPalActivity :
    BaseActivity<PlainViewBinding, PayPalView, PayPalViewModel>(),
    PayPalView {
    private var braintreeClient: k_2? = null
    private var payPalClient: c1_2? = null
    private var payPalResult: z_2? = null
    private val viewModel: h0_2 by lazy { a_2.b(this, PayPalViewModel::class, null, null) }
    private val successLiveData = r_2<z_2>()
    private val cancelLiveData = r_2<z_2>()
    private val errorLiveData = r_2<z_2>()
    private var price: String = ""
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, and the client is still built with them.
        token = intent.getStringExtra(TOKEN) ?: ""
        price = intent.getStringExtra(PRICE) ?: ""
        braintreeClient = k_2(this, token)
        // The braintree client was created on the line above, so it is non-null here.
        payPalClient = c1_2(braintreeClient!!)
        val request = b1_2(price).apply {
            m(null)
            z("")
            n(null)
            u("authorize")
            y(false)
            o(false)
        }
        // The PayPal flow starts only once this callback fires. The error and exception it
        // receives are not checked.
        braintreeClient?.i { error, exception -> onPayPalRequestReady(request, error, exception) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent lets later reads see the newest intent delivered, not the one that
        // launched the activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // A result is looked for on every resume. When there is none, nothing happens.
        resumePayPalFlow()
    }

    private fun resumePayPalFlow() {
        payPalResult = braintreeClient?.g(this)
        payPalResult?.let {
            // The result is published to one of the live data holders before tokenizing.
            dispatchResult(it)
            requestTokenization(it)
        }
    }

    private fun requestTokenization(it: z_2) {
        payPalResult?.apply { payPalClient?.m(it, ::onTokenizeResult) }
    }

    override fun createPresenter(): PayPalViewModel {
        return viewModel as PayPalViewModel
    }

    override fun onLogout() {
        super<PayPalView>.onLogout()
    }

    override fun onSessionExpired() {
        super<PayPalView>.onSessionExpired()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_paypal
    }

    private fun onTokenizeResult(
        result: z0_2?,
        exception: Exception?
    ) {
        finishWithNonce(result, exception)
    }

    private fun finishWithNonce(
        payPalAccountNonce: s1_2?,
        exception: Exception?
    ) {
        // A nonce is returned under NONCE with RESULT_OK.
        if (payPalAccountNonce != null) {
            val ret = Intent()
            ret.putExtra(NONCE, payPalAccountNonce)
            setResult(RESULT_OK, ret)
            finish()
        }
        // An error with a message finishes without setting a result, so the caller gets
        // RESULT_CANCELED.
        if (!exception?.message.isNullOrEmpty()) {
            finish()
        }
    }

    private fun handleFailure(exception: Exception?) {
        // Failures with a null or empty message show nothing, and the activity stays open.
        if (!exception?.message.isNullOrEmpty()) {
            showErrorDialog(exception)
        }
    }

    private fun showErrorDialog(exception: Exception?) {
        exception?.message?.let {
            // The positive button dismisses and finishes. Cancelling the dialog leaves the
            // activity open.
            dialogHelper.showDialog(
                it,
                R.string.ok,
                { dialog, _ -> dismissAndFinish(dialog) },
                null,
                { dialog, _ -> onDialogCancelled(dialog) }
            )
        }
    }

    private fun onDialogCancelled(dialog: DialogInterface) {
    }

    private fun dismissAndFinish(dialog: DialogInterface) {
        dialog.dismiss()
        finish()
    }

    private fun dispatchResult(result: z_2?) {
        // A null result or any other code publishes nothing.
        when (result?.b()) {
            13487 -> successLiveData.setValue(result)
            13596 -> cancelLiveData.setValue(result)
            13591 -> errorLiveData.setValue(result)
        }
    }


    private fun onPayPalRequestReady(
        request: b1_2,
        error: f0_2?,
        exception: Exception?
    ) {
        payPalClient?.t(this, request, ::handleFailure)
    }

    companion object {
        private const val TOKEN = "token"
        private const val PRICE = "price"
        private const val NONCE = "paypal_nonce"
    }
}
