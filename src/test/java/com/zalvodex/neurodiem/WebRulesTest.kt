/*
 * Checks two web-layer rules without launching the app: when NeurodiemWebViewClient answers an
 * HTTP authentication challenge, and how WebAppInterface decodes the JSON messages a page posts.
 * Each client is built from the app's webview settings with only the credentials replaced, and a
 * recording auth handler shows whether the client proceeded. A recording callback collects what
 * each decoded message delivered.
 */
package com.zalvodex.neurodiem

import android.webkit.HttpAuthHandler
import com.squareup.moshi.JsonDataException
import com.zalvodex.neurodiem.app.web.NeurodiemWebViewClient
import com.zalvodex.neurodiem.app.web.RequestInterceptor
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface
import com.zalvodex.neurodiem.app.web.javascript.WebMessage
import com.zalvodex.neurodiem.di.common.ServiceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebRulesTest {

    /**
     * Records the credentials it was told to proceed with; null means the client didn't answer the
     * challenge.
     */
    private class Answer : HttpAuthHandler() {
        var credentials: Pair<String, String>? = null
        override fun proceed(username: String, password: String) {
            credentials = username to password
        }
    }

    private fun client(enabled: Boolean) = NeurodiemWebViewClient(
        RequestInterceptor(),
        with(Settings.webview) {
            // Copies the other webview settings unchanged, so clients differ only in the enabled
            // flag. The host the challenge must match is set afterwards to staging.localhost.
            Settings.Webview(
                url_path_home, url_path_news, url_path_videos, url_path_congresses, url_path_podcast,
                url_path_podcasts, url_path_signup, url_path_forgotten, debuggable,
                Settings.Credentials(enabled, "reviewer", "s3cret")
            )
        }
    ).apply { host = "staging.localhost" }

    @Test
    fun httpAuthIsAnsweredWithTheSettingsCredentialsOnlyForTheStoredHostWhenEnabled() {
        val answered = Answer().also { client(enabled = true).onReceivedHttpAuthRequest(null, it, "staging.localhost", "site") }
        assertEquals("reviewer" to "s3cret", answered.credentials)

        val otherHost = Answer().also { client(enabled = true).onReceivedHttpAuthRequest(null, it, "elsewhere.example", "site") }
        assertNull(otherHost.credentials)
        // Only an exact host match gets an answer: localhost, though part of the stored host, gets
        // none.
        val partOfHost = Answer().also { client(enabled = true).onReceivedHttpAuthRequest(null, it, "localhost", "site") }
        assertNull(partOfHost.credentials)
        val disabled = Answer().also { client(enabled = false).onReceivedHttpAuthRequest(null, it, "staging.localhost", "site") }
        assertNull(disabled.credentials)
    }

    @Test
    fun pageMessagesAreDecodedByTheirActionAndUnknownOnesAreRefused() {
        val received = mutableListOf<Any?>()
        val appInterface = WebAppInterface(ServiceModule().provideMoshi()).apply {
            callback = object : WebAppInterface.Callback {
                override fun onShare() { received += "share" }
                override fun onClose() { received += "close" }
                override fun onOpenFile(file: WebMessage.OpenFile) { received += file }
                override fun onUpdateIdToken(idToken: String?) { received += idToken }
                override fun onSignUpCompleted(message: WebMessage.SignUpComplete) { received += message }
            }
        }

        appInterface.postMessage("""{"action":"download","url":"http://localhost/a.pdf"}""")
        appInterface.postMessage("""{"action":"updateIdToken","idToken":"abc"}""")
        appInterface.postMessage("""{"action":"signUpComplete","redirect":"http://localhost/","refreshToken":"r"}""")
        // A null message is dropped without reaching the callback, so nothing is added to received
        // for it.
        appInterface.postMessage(null)

        // A download message without the external key decodes with external set to false.
        assertEquals(
            listOf(
                WebMessage.OpenFile("http://localhost/a.pdf", false), "abc",
                WebMessage.SignUpComplete("http://localhost/", "r")
            ),
            received
        )
        // An unknown action fails decoding with JsonDataException, and a JSON null body fails with
        // IllegalStateException; postMessage passes both exceptions on to its caller.
        assertThrows(JsonDataException::class.java) { appInterface.postMessage("""{"action":"print"}""") }
        assertThrows(IllegalStateException::class.java) { appInterface.postMessage("null") }
    }
}
