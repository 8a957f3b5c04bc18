/*
 * Shows either a remote page or a server-provided legal text in a bottom sheet WebView.
 * onViewReady reads the caller's arguments, and the web_open_url flag then picks between loading
 * web_url directly and asking WebViewModel to load the law named by web_law. showLaws renders the
 * loaded response as HTML plus a title. The WebView is configured in onViewCreated, and loading
 * happens in onResume, so the content is requested again on every resume.
 */
package com.quavebex.dominos.ui.main.web.bottomSheet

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
import app.binding.BottomSheetWebViewBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.main.web.WebView2
import com.quavebex.dominos.ui.main.web.WebViewModel
import dialog.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebBottomSheetFragment : BaseBottomSheetDialogFragment<BottomSheetWebViewBinding, WebView2, WebViewModel>() , WebView2{

    // Добавляем поддержку ViewModel'ей через модуль ne
    private val viewModel: WebViewModel by viewModel()

    /**
     * Replaced in onViewReady; getString yields null when the web_url argument is absent, and then
     * onResume loads nothing in the URL branch.
     */
    private var webUrl : String? = ""
    private var webLaw : String? = null

    /**
     * Stays false both when the key is missing and when the fragment has no arguments, which sends
     * onResume to the law branch.
     */
    private var openUrlFlag: Boolean = false

    // Инициализация Observer'ов для обработки состояний LiveData
    private fun observeData() = with(viewModel) {
        webLoadingState().apply {
            // Both sources are observed with the fragment as lifecycle owner, so the observers are
            // removed when it is destroyed.
            data.observe(this@WebBottomSheetFragment, lawsResult)
            networkState.observe(this@WebBottomSheetFragment, webStatus) }
    }

    private fun loadHtmlContent(html: String) {
        binding?.webView?.loadDataWithBaseURL("", html, "text/html", "utf-8", "")
    }

    private fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }

    private fun setupCloseButton() {
        binding?.fab?.setOnThrottledClick {
            dismiss() }
    }

    private fun setupWebView() {
        // JavaScript and DOM storage are on, and pinch zoom works while the on-screen zoom buttons
        // stay hidden.
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }

        // Показ прогресса загрузки
        binding?.progressBar?.visibility = View.VISIBLE
        // The progress bar made visible above is hidden again by this client's page callbacks.
        binding?.webView?.webViewClient = ProgressHidingWebViewClient(binding?.progressBar)
    }

    override fun showLaws(laws: WebLawsResponse?) {
        // Null fields are skipped one by one, so a response with content but no title still
        // renders its HTML.
        laws?.content?.let { loadHtmlContent(it) }
        laws?.title?.let { showPageTitle(it) }
    }

    // Переопределяем метод базового класса для инициализации после создания view
    override fun onViewReady() {
        super.onViewReady()
        observeData()
        setupCloseButton()

        // Получаем аргументы фрагмента
        webUrl = arguments?.getString("web_url")
        webLaw = arguments?.getString("web_law")
        openUrlFlag = arguments?.getBoolean("web_open_url") ?: false
    }

    // Переопределяем создание binding'а
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetWebViewBinding =
        BottomSheetWebViewBinding.inflate(inflater, container, false)

    // В onResume проверяем флаг openUrlFlag
    override fun onResume() {
        super.onResume()
        // Example: with web_open_url true and web_url set, that URL loads; with the flag false and
        // web_law set, the key goes to loadLaws; with neither value, nothing loads.
        if (openUrlFlag == true) {
            webUrl?.let { loadUrl(it) }
        } else {
            webLaw?.let { viewModel.loadLaws(it) }
        }
    }

    // Настраиваем WebView после создания view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()
    }

    // WebViewClient для обработки загрузки контента
    private class ProgressHidingWebViewClient(
        private val targetView: View?
    ) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            targetView?.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            targetView?.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Returning true tells the WebView not to handle key events itself.
         */
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean =
            true

        /**
         * Returning true stops the WebView from navigating to tapped links, so the sheet keeps
         * showing the loaded content.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            true
    }

    override fun createPresenter(): WebViewModel = viewModel
    /**
     * The qualified super call selects the base fragment's error display.
     */
    override fun showError(error: String) = super<BaseBottomSheetDialogFragment>.showError(error)
}
