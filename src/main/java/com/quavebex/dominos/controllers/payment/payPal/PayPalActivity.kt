/*
 * Runs a Braintree PayPal checkout for a given client token and price and returns the resulting
 * nonce to the calling activity. onCreate builds the clients and the request, and once Braintree's
 * configuration callback fires the flow switches to the browser. When the user comes back,
 * onResume collects the browser-switch result, posts it to a LiveData by request code and hands it
 * to PayPalClient for tokenization. A nonce finishes with RESULT_OK and the nonce under
 * paypal_nonce. An error message either finishes the activity or, when starting tokenization
 * fails, shows a dialog whose OK button finishes it.
 */
package com.quavebex.dominos.controllers.payment.payPal

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.PlainViewBinding
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.BrowserSwitchResult
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PaymentMethodNonce
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.main.payment.paypal.PayPalViewModel
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import paypal.PayPalView

class PayPalActivity :
    BaseActivity<PlainViewBinding, PayPalView, PayPalViewModel>(),
    PayPalView {
    private var braintreeClient: BraintreeClient? = null
    private var payPalClient: PayPalClient? = null
    private var payPalResult: BrowserSwitchResult? = null
    private val viewModel: ViewModel by lazy { getViewModel<PayPalViewModel>() }
    private val successLiveData = MutableLiveData<BrowserSwitchResult>()
    private val cancelLiveData = MutableLiveData<BrowserSwitchResult>()
    private val errorLiveData = MutableLiveData<BrowserSwitchResult>()
    private var price: String = ""
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings and are passed on as they are to BraintreeClient and
        // PayPalCheckoutRequest.
        token = intent.getStringExtra(TOKEN) ?: ""
        price = intent.getStringExtra(PRICE) ?: ""
        braintreeClient = BraintreeClient(this, token)
        payPalClient = PayPalClient(braintreeClient!!)
        // Sets the authorize intent, no billing agreement and no shipping address, and leaves
        // currency and locale null.
        val request = PayPalCheckoutRequest(price).apply {
            setCurrencyCode(null)
            setUserAction("")
            setLocaleCode(null)
            setIntent("authorize")
            setShouldRequestBillingAgreement(false)
            setShippingAddressRequired(false)
        }
        braintreeClient?.getConfiguration { error, exception -> onPayPalRequestReady(request, error, exception) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the intent from the browser return
        // when onResume runs next.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        resumePayPalFlow()
    }

    private fun resumePayPalFlow() {
        // Returns null when no browser switch is pending, as on the first resume after onCreate,
        // so nothing is dispatched then.
        payPalResult = braintreeClient?.deliverBrowserSwitchResult(this)
        payPalResult?.let {
            dispatchResult(it)
            requestTokenization(it)
        }
    }

    private fun requestTokenization(it: BrowserSwitchResult) {
        // payPalResult was just set from the same delivery, so the result goes on to tokenization
        // only while it is still non-null.
        payPalResult?.apply { payPalClient?.onBrowserSwitchResult(it, ::onTokenizeResult) }
    }

    override fun createPresenter(): PayPalViewModel {
        // The lazy viewModel is typed as ViewModel, so this cast depends on getViewModel having
        // produced a PayPalViewModel.
        return viewModel as PayPalViewModel
    }

    override fun showBusy() {
        // super<PayPalView> picks the PayPalView default rather than BaseActivity's version.
        super<PayPalView>.showBusy()
    }

    override fun hideBusy() {
        super<PayPalView>.hideBusy()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_paypal
    }

    private fun onTokenizeResult(
        result: PayPalAccountNonce?,
        exception: Exception?
    ) {
        finishWithNonce(result, exception)
    }

    private fun finishWithNonce(
        payPalAccountNonce: PaymentMethodNonce?,
        exception: Exception?
    ) {
        // Both checks run. A nonce finishes with RESULT_OK, and an exception with a message
        // finishes without setting a result, so the caller sees RESULT_CANCELED. A null nonce with
        // no message leaves the activity open.
        if (payPalAccountNonce != null) {
            val ret = Intent()
            ret.putExtra(NONCE, payPalAccountNonce)
            setResult(RESULT_OK, ret)
            finish()
        }
        if (!exception?.message.isNullOrEmpty()) {
            finish()
        }
    }

    private fun handleFailure(exception: Exception?) {
        if (!exception?.message.isNullOrEmpty()) {
            showErrorDialog(exception)
        }
    }

    private fun showErrorDialog(exception: Exception?) {
        exception?.message?.let {
            dialogHelper.showDialog(
                it,
                R.string.ok,
                { dialog, _ -> dismissAndFinish(dialog) },
                null,
                { dialog, _ -> onDialogCancelled(dialog) }
            )
        }
    }

    /**
     * Cancelling the error dialog leaves the activity open.
     */
    private fun onDialogCancelled(dialog: DialogInterface) {
    }

    private fun dismissAndFinish(dialog: DialogInterface) {
        dialog.dismiss()
        finish()
    }

    private fun dispatchResult(result: BrowserSwitchResult?) {
        // Only these three request codes post to a LiveData; any other code or a null result posts
        // nothing.
        when (result?.requestCode) {
            13487 -> successLiveData.setValue(result)
            13596 -> cancelLiveData.setValue(result)
            13591 -> errorLiveData.setValue(result)
        }
    }


    private fun onPayPalRequestReady(
        request: PayPalCheckoutRequest,
        error: Configuration?,
        exception: Exception?
    ) {
        // The configuration and its exception are not read, so tokenization starts once the
        // callback fires, and handleFailure only hears about failures to start it.
        payPalClient?.tokenizePayPalAccount(this, request, ::handleFailure)
    }

    companion object {
        private const val TOKEN = "token"
        private const val PRICE = "price"
        private const val NONCE = "paypal_nonce"
    }
}
