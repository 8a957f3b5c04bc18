/*
 * Shows a bottom sheet WebView with either a page's HTML or an allergens document opened through
 * the Google Docs viewer. Callers fill companion-level state through setPage, setLinks and
 * setAllergensFlag before showing the dialog, and every instance shares that state. The
 * showAllergens flag drives both the header title set in onViewReady and the content chosen in
 * onResume. The WebView and its client are configured in onViewCreated, before onResume loads
 * anything, and content is reloaded on each resume.
 */
package com.quavebex.dominos.ui.main.web.dialog

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.WebDialogBinding
import app.misc.setOnThrottledClick
import com.quavebex.dominos.io.models.profile.Links
import com.quavebex.dominos.io.models.profile.Page
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.main.web.WebView2
import com.quavebex.dominos.ui.main.web.WebViewModel
import dialog.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebDialogFragment : BaseBottomSheetDialogFragment<WebDialogBinding, WebView2, WebViewModel>(), WebView2 {

    companion object {
        /**
         * These companion fields act as static state: a later setter call changes what any open or
         * future dialog shows, and nothing here clears them after dismissal.
         */
        private var currentPage: Page? = null
        private var currentLinks: Links? = null
        private var showAllergens: Boolean? = null

        fun setLinks(links: Links?) {
            currentLinks = links
        }

        fun setAllergensFlag(flag: Boolean?) {
            showAllergens = flag
        }

        fun setPage(page: Page?) {
            currentPage = page
        }
    }

    // Добавляем поддержку ViewModel'ей через модуль ne
    private val viewModel: WebViewModel by viewModel()

    // Определяем, какой заголовок использовать
    private fun getTitleText(): String? = if (showAllergens == true) {
        currentLinks?.allergens?.title
    } else {
        currentPage?.title
    }

    private fun setupHeader() {
    }

    private fun loadPageContent() {
        // Загрузка контента в WebView из HTML
        currentPage?.content?.let { html ->
            binding?.webview?.loadDataWithBaseURL(
                "",           // baseUrl
                html,         // data
                "text/html",  // mimeType
                "utf-8",      // encoding
                ""            // historyUrl
            )
        }
    }

    private fun loadAllergensLink() {
        // Загрузка документа через Google Docs Viewer
        val link = currentLinks?.allergens?.link
        // The link is URI-encoded so that it travels as a single query parameter to the viewer.
        binding?.webview?.loadUrl("https://docs.google.com/viewer?url=${Uri.encode(link)}")
    }

    private fun setupCloseButton() {
        binding?.headerCancelButton?.setOnThrottledClick {
            dismiss() }
    }

    private fun setupWebView() {
        // Настройка параметров WebView
        binding?.webview?.settings?.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }

        // Настройка WebViewClient
        setupWebViewClient()
    }

    private fun setupWebViewClient() {
        // Set in onViewCreated, before onResume starts any load, so this client also handles the
        // first page.
        binding?.webview?.webViewClient = DefaultWebViewClient()
    }

    // Переопределяем метод базового класса для инициализации после создания view
    override fun onViewReady() {
        super.onViewReady()

        setupHeader()

        // Устанавливаем текст заголовка
        getTitleText()?.let { title -> binding?.headerTitle?.text = title }

        setupCloseButton()
    }

    override fun onResume() {
        super.onResume()
        // Example: after setAllergensFlag(true), the allergens link is shown; after
        // setAllergensFlag(null), the page HTML loads, or nothing loads if the page has no
        // content.
        if (showAllergens == true) {
            loadAllergensLink()
        } else {
            loadPageContent()
        }
    }

    override fun shouldExpandOnDrag(): Boolean = true


    // WebViewClient для обработки загрузки контента
    private class DefaultWebViewClient : WebViewClient() {
        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean =
            super.shouldOverrideKeyEvent(view, event)

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    // Переопределяем создание binding'а
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebDialogBinding =
        WebDialogBinding.inflate(inflater, container, false)


    // Настраиваем WebView после создания view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    /**
     * Gives the base class the same Koin-provided instance that the fragment holds.
     */
    override fun createPresenter(): WebViewModel = viewModel
    override fun showError(error: String) {
        // The qualified super call picks the base fragment's error display.
        super<BaseBottomSheetDialogFragment>.showError(error)
    }

    override fun showLaws(laws: WebLawsResponse?) {
        // Delegates to the inherited implementation; nothing in this class calls loadLaws.
        super.showLaws(laws)
    }
}
