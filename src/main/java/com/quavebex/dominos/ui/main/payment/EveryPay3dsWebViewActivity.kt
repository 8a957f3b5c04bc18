/*
 * Shows an EveryPay 3-D Secure page in a WebView and returns the payment result to the calling
 * screen. The HTML arrives as the "everypay_data" intent extra and is loaded straight into the
 * WebView. The page reports back through a JavaScript bridge exposed as "Android". On a successful
 * response, the bridge sets RESULT_OK with the parsed form and closes the activity. Leaving by
 * back press or the back button closes it with no result.
 */
package com.quavebex.dominos.ui.main.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.quavebex.dominos.ui.base.BaseActivity
import com.quavebex.dominos.ui.main.payment.everypay.EveryPayViewModel
import com.quavebex.dominos.ui.main.payment.everypay.EverypayView
import app.binding.WebSettingsBinding
import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.misc.setOnThrottledClick

class EveryPay3dsWebViewActivity : BaseActivity<WebSettingsBinding, EverypayView, EveryPayViewModel>(), EverypayView {

    companion object

    private val viewModel: EveryPayViewModel by viewModel()

    override fun getLayoutResId() = R.layout.activity_everypay

    override fun createPresenter() = viewModel

    /**
     * Both are no-ops; the spinner inside the layout is hidden in onPageFinished instead.
     */
    override fun showBusy() = Unit

    override fun hideBusy() = Unit

    override fun initViews() {
        super.initViews()
        bindViewModel()
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    // Touches the lazily created view model so it is set up with the views.
    private fun bindViewModel() {
        createPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_everypay))
        setupWebView()
    }

    private fun setupWebView() {

        binding?.webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowContentAccess = true
                displayZoomControls = false
            }

            // When this extra is missing, no bridge is added and nothing is loaded, so the page
            // stays blank.
            val data = intent.getStringExtra("everypay_data")
            val isOpenedWebView = intent.getBooleanExtra("is_open_3ds", false)
            val isSave = intent.getBooleanExtra("is_is_save", false)

            data?.let {
                addJavascriptInterface(JavascriptBridge(this@EveryPay3dsWebViewActivity), "Android")
                webChromeClient = WebChromeClient()

                // The qualifier is needed because inside apply a bare webViewClient would mean the
                // WebView's own property, not the client object declared below.
                webViewClient = this@EveryPay3dsWebViewActivity.webViewClient

                // A null base URL makes the HTML load against about:blank, so relative links in it
                // will not resolve.
                loadDataWithBaseURL(
                    null,
                    it,
                    "text/html; charset=utf-8",
                    "UTF-8",
                    null
                )
            }
            // The save-card switch is forced off and hidden together with its title, so it plays
            // no part in this flow.
            binding?.saveTitle?.text = getString(R.string.profile_save)
            binding?.switchSave?.isChecked = false
            binding?.switchSave?.visibility = View.GONE
            binding?.saveTitle?.visibility = View.GONE
            setupBackButton()
        }
    }

    private fun setupBackButton() {
        binding?.backButton?.setOnThrottledClick {
            finish()
        }
    }

    class JavascriptBridge(private val activity: Activity) {
        // Called by the loaded page as Android.onData with the payment result JSON.
        @JavascriptInterface
        fun onData(response: String?) {

            val everyPayForm = Gson().fromJson(response, EveryPayForm::class.java)
            // Only a response equal to "success" closes the screen; any other response leaves the
            // page open so the user can retry or go back.
            if (everyPayForm.hasResponse() && everyPayForm.isSuccess()) {
                val broadcastIntent = Intent().apply {
                    // EveryPayForm is Parcelable, so it can travel in the result intent for the
                    // caller to read under this key.
                    putExtra("everypay_response", everyPayForm)
                }

                activity.setResult(Activity.RESULT_OK, broadcastIntent)
                activity.finish()
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // This runs after every page load, including each redirect in the 3-D Secure flow;
            // hiding the spinner again has no further effect.
            binding?.spinnerInclude?.root?.visibility = View.GONE
        }

        // These overrides only call the default behavior, so load errors and navigation are not
        // handled in any special way.
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest,
        ): WebResourceResponse? {

            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
