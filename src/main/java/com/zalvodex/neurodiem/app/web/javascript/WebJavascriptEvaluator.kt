/*
 * Dispatches a named DOM event on the window of the page a WebView shows, letting page script
 * toggle its side menu.
 */
package com.zalvodex.neurodiem.app.web.javascript

import android.webkit.ValueCallback
import android.webkit.WebView
import com.zalvodex.neurodiem.core.simpleTag
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class WebJavascriptEvaluator @AssistedInject constructor(
    @Assisted private val webView: WebView,
) {

    fun toggleMenu() {
        // Fills the event name into the script, producing a self-invoking function that dispatches
        // new Event('sideMenu-toggle') on window.
        val javascript = String.format(JAVASCRIPT_SEND_EVENT, MENU_EVENT)

        // Must be called on the UI thread; the script's result is only logged.
        webView.evaluateJavascript(javascript, object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                Timber.tag(this@WebJavascriptEvaluator.simpleTag()).d("Menu toggle event sent")
            }
        })
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(webView: WebView): WebJavascriptEvaluator
    }

    companion object {
        private const val JAVASCRIPT_SEND_EVENT = "(function() { window.dispatchEvent(new Event('%s')); })();"
        private const val MENU_EVENT = "sideMenu-toggle"
    }
}
