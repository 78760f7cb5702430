/*
 * Hosts a WebView beneath a toolbar, loads a given URL and tracks how the load goes.
 * onFieldChanged sets JavaScript, the toolbar title and the error code from an ImageSpec, then
 * loads the URL. PageWebClient moves mState between LOADING, ERROR and SUCCESS, shows the stub
 * while loading and hides it on success. Links the callbacks don't claim are routed: tel: links go
 * to callbacks.onMessage, and notion.so links and other scheme-style links go to
 * DimensionUtils.openUrl. The toolbar's navigation button dismisses the view, and one menu item
 * reloads the current page.
 */
package com.evtevex.rider.webview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.evtevex.core.presentationlayer.views.implementations.StubView

import unnamed.BannerConfig
import unnamed.BaseView
import unnamed.DimensionUtils
import unnamed.DrawableRes
import unnamed.ImageSpec
import unnamed.MenuIds
import unnamed.ResIds2
import unnamed.ScopedView
import unnamed.StubIds
import unnamed.lazyFindView

class StaticPageView(context: Context, attrs: AttributeSet?) : BaseView<ScopedView.ViewCallbacks>(context, attrs), ScopedView, View.OnClickListener {
    val mToolbar by lazyFindView<Toolbar>(ResIds2.SUBTITLE_ID)
    val mWebView by lazyFindView<WebView>(ResIds2.ICON_ID)
    val mStub by lazyFindView<StubView>(StubIds.stub)
    /**
     * One visible stub model, shown again each time a load starts.
     */
    val mPendingModel = BannerConfig().Builder().visible(true).build()
    private var errorCode = 0
    var mState = PageState.INIT

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupToolbar()
        mWebView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // Transparent until a page starts loading, when onPageStarted switches the WebView to
        // white.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.webViewClient = PageWebClient()
        mStub.listener = this
        // The view counts as loading, with the stub shown, even before any URL is given.
        mState = PageState.LOADING
        mStub.setModel(mPendingModel)
    }

    override fun onFieldChanged(field: ImageSpec, value: String) {
        // Set before loadPageUrl so the setting applies to this load; field.height is kept as the
        // code passed to onProgress on failure.
        mWebView.settings.javaScriptEnabled = field.compressed
        mToolbar.title = context.getString(field.width)
        errorCode = field.height
        loadPageUrl(value)
    }

    fun setupToolbar() {
        mToolbar.setNavigationIcon(DrawableRes.NAVIGATION_ICON)
        mToolbar.inflateMenu(MenuIds.MENU_ID)
        mToolbar.setOnMenuItemClickListener { handleMenuItem(it) }
        mToolbar.setNavigationOnClickListener(this)
    }

    private fun handleMenuItem(item: MenuItem) : Boolean {
        return when {
            item.itemId == ResIds2.TITLE_ID -> {
                // With no page loaded yet, url is null and nothing reloads, but the item still
                // counts as handled.
                mWebView.url?.let { loadPageUrl(it) }
                true
            }
            else -> false
        }
    }

    override fun onDetach() {
    }

    override fun onClick(v: View?) {
        callbacks?.onDismiss()
    }

    fun loadPageUrl(url: String) {
        mWebView.loadUrl(url)
    }

    enum class PageState {
        INIT,
        LOADING,
        ERROR,
        SUCCESS
    }

    private inner class PageWebClient : WebViewClient() {
        fun reportError() {
            // Several failures in one load, such as certificate errors, give a single callback.
            if (mState != PageState.ERROR) {
                mState = PageState.ERROR
                callbacks?.onProgress(errorCode)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            // After an error the state stays ERROR and the stub stays up until the next
            // onPageStarted resets it; on success the finished URL goes to callbacks.onError.
            if (mState != PageState.ERROR) {
                mState = PageState.SUCCESS
                mStub.hide()
                callbacks?.onError(url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            mState = PageState.LOADING
            mStub.setModel(mPendingModel)
            view?.setBackgroundColor(Color.WHITE)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The callbacks get first say; if they claim the URL, no other routing happens.
            val handled = callbacks?.shouldHandle(url)
            if (handled == true) return true

            val isPhone = url.startsWith(phonePrefix)
            if (isPhone) {
                callbacks?.onMessage(url)
            }

            val isNotion = url.contains(notionHost).apply {
                if (this) context?.let { context -> DimensionUtils.openUrl(context, url) }
            }

            val isSchemaOrMailto = !isPhone && schemePattern.find(url) != null
            if (isSchemaOrMailto) {
                context?.let { context -> DimensionUtils.openUrl(context, url) }
            }

            // Returning true stops the WebView from loading the URL itself; all other URLs load in
            // place.
            return isPhone || isNotion || isSchemaOrMailto
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A null request counts as the main frame; failed subresources such as images do not
            // end the page.
            if (request?.isForMainFrame != false) {
                reportError()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The load is cancelled rather than continued past the certificate problem, then shown
            // as an error.
            handler?.cancel()
            reportError()
        }

        private val phonePrefix: String = "tel:"

        private val notionHost: String = "notion.so"

        private val schemePattern: Regex = "\\w+:\\w+".toRegex()
    }

    companion object {
    }
}
