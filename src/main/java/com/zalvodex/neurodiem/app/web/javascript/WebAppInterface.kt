/*
 * Receives JSON strings posted by page script, decodes each into a WebMessage with Moshi and
 * forwards it to the matching method of the registered callback; while callback is null, messages
 * are decoded and then dropped.
 */
package com.zalvodex.neurodiem.app.web.javascript

import android.webkit.JavascriptInterface
import com.zalvodex.neurodiem.core.simpleTag
import com.squareup.moshi.Moshi
import java.io.IOException
import timber.log.Timber

/**
 * Provides the interface to handle the messages from javascript
 */
class WebAppInterface(private val moshi: Moshi) {

    interface Callback {
        @Throws(InterruptedException::class)
        fun onShare()

        fun onClose()

        fun onOpenFile(file: WebMessage.OpenFile)

        fun onUpdateIdToken(idToken: String?)

        fun onSignUpCompleted(message: WebMessage.SignUpComplete)
    }

    var callback: Callback? = null

    /**
     * Exposed to page script by the annotation; WebView invokes it on its own background thread,
     * so callback methods run off the main thread.
     */
    @JavascriptInterface
    @Throws(IOException::class, InterruptedException::class)
    fun postMessage(message: String?) {
        Timber.tag(simpleTag()).d("Message received from the website: $message")
        if (message != null) {
            handleMessage(message)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun handleMessage(message: String) {
        // A JSON null literal decodes to null, which error() turns into an IllegalStateException;
        // malformed JSON makes Moshi throw instead.
        val decodedMessage = moshi.adapter(WebMessage::class.java).fromJson(message) ?: error("The message cannot be empty after deserialization, source: $message")

        dispatchMessage(decodedMessage)
    }

    private fun dispatchMessage(message: WebMessage) {
        when (message) {
            is WebMessage.Share -> callback?.onShare()
            is WebMessage.Close -> callback?.onClose()
            is WebMessage.OpenFile -> callback?.onOpenFile(message)
            is WebMessage.UpdateIdToken -> callback?.onUpdateIdToken(message.idToken)
            is WebMessage.SignUpComplete -> callback?.onSignUpCompleted(message)
        }
    }
}
