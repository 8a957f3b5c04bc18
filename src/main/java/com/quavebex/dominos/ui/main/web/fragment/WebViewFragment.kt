/*
 * Shows either a remote page or laws HTML in a WebView, chosen by companion state that callers set
 * before the fragment resumes. On resume, the URL branch loads the page directly, while the HTML
 * branch passes the text to the view model's loadLaws. showLaws renders a response's content and
 * title when one is delivered. The WebView is configured when the view is created, and observeData
 * links the model's loading-state LiveData to the model's own observers for this fragment's
 * lifecycle.
 */
package com.quavebex.dominos.ui.main.web.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.binding.WebViewFragmentBinding

import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import com.quavebex.dominos.ui.main.web.WebView2
import com.quavebex.dominos.ui.main.web.WebViewModel

import dominos.main.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WebViewFragment :
    BaseFragment<WebViewFragmentBinding, WebView2, WebViewModel>(), WebView2 {

    /**
     * These static fields are shared by every instance and survive fragment recreation, so a value
     * set here stays until a setter changes it.
     */
    companion object {
        private var pendingHtml: String? = null
        private var pendingUrl: String? = ""
        private var useUrl: Boolean? = false

        fun setHtml(html: String?) {
            pendingHtml = html
        }

        fun setUseUrl(useUrlValue: Boolean?) {
            useUrl = useUrlValue
        }

        fun setPendingUrl(url: String?) {
            pendingUrl = url
        }
    }

    /**
     * Lazy, so the view model is resolved once on first use and createPresenter returns the same
     * instance on every call.
     */
    private val viewModelDelegate: Lazy<WebViewModel> =
        lazy { getViewModel<WebViewModel>() }

    private fun loadHtml(html: String) {
        binding?.webView?.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
    }

    private fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }

    override fun onPrepare() {
        super.onPrepare()
        setLogo(null)
        setMessage(getString(R.string.app_name))
        setSubtitle("")
    }

    override fun onViewReady() {
        super.onViewReady()
        observeData()
        setupHooks()
    }

    override fun showLaws(response: WebLawsResponse?) {
        // A null response or a null field is skipped, so the current page or title stays as it is.
        response?.content?.let { loadHtml(it) }
        response?.title?.let { setMessage(it) }
    }

    override fun createPresenter(): WebViewModel = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewFragmentBinding =
        WebViewFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
    }

    override fun onResume() {
        super.onResume()
        // Compared to true because useUrl is nullable, so null behaves like false and selects the
        // HTML branch. This runs on every resume, so returning to the fragment loads the page
        // again.
        if (useUrl == true) {
            pendingUrl?.let { loadUrl(it) }
        } else {
            pendingHtml?.let { createPresenter().loadLaws(it) }
        }
    }

    /**
     * The qualified super picks BaseFragment's implementation from the inherited ones.
     */
    override fun showError(error: String) {
        super<BaseFragment>.showError(error)
    }

    private fun configureWebView() {
        binding?.webView?.apply {
            settings?.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                domStorageEnabled = true
            }
            webViewClient = HidingWebViewClient(binding?.progress)
        }
    }

    private fun setupHooks() {
    }

    private fun observeData() {
        val model = createPresenter()
        model.webLoadingState().let { data ->
            data.data.observe(this@WebViewFragment, model.lawsResult)
            data.networkState.observe(this@WebViewFragment, model.webStatus)
        }
    }

    // Keeps navigation and key events inside the page and hides the loading view.
    private class HidingWebViewClient(val loadingView: View?) : WebViewClient() {

        /**
         * Returning true marks every navigation as handled, so the WebView does not load links
         * followed from the page.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = true

        /**
         * Returning true claims every key event for the host, so the WebView does not process keys
         * itself.
         */
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean = true

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The loading view is hidden as soon as a page starts, and it is hidden again when the
            // page finishes.
            loadingView?.let {
                it.visibility = View.GONE
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            loadingView?.let {
                it.visibility = View.GONE
            }
            super.onPageFinished(view, url)
        }
    }
}
