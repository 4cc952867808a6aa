package com.zalvodex.neurodiem.app.web

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalvodex.neurodiem.Settings

// TODO mettre un timeout sur l'affichage "Loading"
// TODO ajouter parametre
//  updated=webview&date=... à la fin de toutes les urls d'appels
class NeurodiemWebViewClient(
    private val interceptor: RequestInterceptor,
    private val settings: Settings.Webview
) : WebViewClient() {

    companion object {
        private const val HEADER_NAME = "X-Shell-App"
        // TODO remplacer hardcode
        // Working in FR !!!!
        private const val HEADER_VALUE = "version=1.1.6; country=FR; os=android"
        /**
         * Sent with every navigation this client overrides.
         */
        val TRACKING_HEADERS = mapOf(HEADER_NAME to HEADER_VALUE)
    }

    /**
     * While this is null, auth challenges are cancelled and no request is passed to the
     * interceptor.
     */
    var host: String? = null
    var callback: Callback? = null

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        // Credentials go out only when enabled, a handler exists and the challenge host is the
        // stored host; otherwise the challenge is cancelled.
        this.host?.let { _host ->
            val credentials = settings.credentials
            val sameHost = _host.equals(host, ignoreCase = true)
            if (credentials.enabled && sameHost && handler != null) {
                handler.proceed(credentials.username, credentials.password)
                return
            }
        }
        handler?.cancel()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        host?.let {
            val event = interceptor.intercept(request, it)
            if (event != null) {
                callback?.onUiEvent(event)
            }
        }
        // Interception only observes; the default response is still returned, so the load itself
        // is not replaced.
        return super.shouldInterceptRequest(view, request)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Every navigation is reloaded with the tracking header and reported as handled, so the
        // WebView never loads the bare request.
        view.loadUrl(request.url.toString(), TRACKING_HEADERS)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url, TRACKING_HEADERS)
        return true
    }

// TODO gerer les erreurs 500 - 403
// default errors
    /**
     * Handles default error behavior for connection start failures.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        // Loading stops on any error; only a connect failure becomes Offline, and other codes go
        // to the default handler.
        view.stopLoading()
        if (errorCode == ERROR_CONNECT) {
            callback?.onUiEvent(WebUiEvent.Offline)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    // default errors
    /**
     * Handles default error behavior for connection start failures.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
        // In this variant only a host lookup failure of the page itself becomes Offline; a failed
        // subresource goes to the default handler and the page keeps loading.
        if (!request.isForMainFrame) return super.onReceivedError(view, request, e)
        view.stopLoading()
        if (e.errorCode == ERROR_HOST_LOOKUP) {
            callback?.onUiEvent(WebUiEvent.Offline)
        } else {
            super.onReceivedError(view, request, e)
        }
    }

// fin default errors

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A start with a null url reports no event.
        url?.let {
            callback?.onUiEvent(WebUiEvent.OnPageStarted(it))
        }
    }

    interface Callback {
        fun onUiEvent(event: WebUiEvent)
    }

}
