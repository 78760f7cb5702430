/*
 * Shows a web page in a WebView, with a stub overlay for the loading and error states and a
 * confirm button. onFinishInflate configures the WebView, installs the inner client and shows the
 * loading model; setData and reload both go through loadUrl. The client moves the shared state
 * field: each page start resets it to LOADING, and a main-frame or SSL error sets ERROR. A
 * finished page counts as SUCCESS only if no error came first.
 */
package com.evtevex.rider.readme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.evtevex.core.presentationlayer.views.implementations.StubView
import com.evtevex.rider.R
import unnamed.BannerConfig
import unnamed.BaseView
import unnamed.ReadMeContract
import unnamed.lazyFindView
import unnamed.setDebouncedClickListener

class ReadMeView constructor(context: Context, attrs: AttributeSet?) : BaseView<ReadMeContract.Listener>(context, attrs), ReadMeContract, View.OnClickListener {

    private val tvConfirmBtn: TextView by lazyFindView(R.id.tv_readme_confirm_btn)
    private val wvContent: WebView by lazyFindView(R.id.wv_readme_content)
    private val stub: StubView by lazyFindView(R.id.stub)
    private val loadingModel = BannerConfig.builder().visible(true).build()
    private var errorModel = BannerConfig.builder()
        .mode(R.string.readme_error_title)
        .level(R.string.readme_error_message)
        .priority(R.string.readme_error_button_text)
        .build()
    /**
     * Must stay ERROR until the next onPageStarted, so that the onPageFinished after a failed load
     * leaves the error banner up.
     */
    private var state: ViewState = ViewState.INIT

    override fun reload() {
        // Reloads the WebView's current URL. Before any URL has been loaded, url is null and this
        // does nothing.
        wvContent.url?.let { loadUrl(it) }
    }

    override fun onClick(v: View?) {
        // Any view other than the confirm button, including a null view or the stub, is treated as
        // the stub's button.
        when (v?.id) {
            R.id.tv_readme_confirm_btn -> callbacks?.onConfirmClick()
            else -> callbacks?.onStubButtonClick()
        }
    }

    override fun onButtonClick() {
        // The stub's id differs from the confirm button's, so this takes the else branch of
        // onClick.
        onClick(stub)
    }

    override fun onDetach() {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        with(wvContent) {
            with(settings) {
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = ReadMeWebViewClient()
        }
        stub.listener = this

        state = ViewState.LOADING
        stub.setModel(loadingModel)
        tvConfirmBtn.setDebouncedClickListener(1000L) { onClick(it) }
    }

    override fun setData(url: String) {
        loadUrl(url)
    }

    fun loadUrl(url: String) {
        wvContent.loadUrl(url)
    }

    inner class ReadMeWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            state = ViewState.LOADING
            stub.setModel(loadingModel)
            view?.setBackgroundColor(Color.WHITE)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (state != ViewState.ERROR) {
                state = ViewState.SUCCESS
                stub.hide()
                tvConfirmBtn.isEnabled = true
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A null request counts as the main frame. Failures of subresources such as images are
            // ignored, so they don't replace the page with the error banner.
            if (request?.isForMainFrame != false) {
                showError()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling refuses the certificate and stops the load before the error banner is
            // shown.
            handler?.cancel()
            showError()
        }

        private fun showError() {
            state = ViewState.ERROR
            stub.setModel(errorModel)
            tvConfirmBtn.isEnabled = true
        }
    }

    private enum class ViewState {
        INIT,
        LOADING,
        ERROR,
        SUCCESS
    }

    companion object {}
}
