package com.zalvodex.neurodiem.app.web

import android.net.Uri
import android.webkit.WebResourceRequest
import timber.log.Timber

// TODO veirifer la date de l'activité
class RequestInterceptor {

    companion object {
        private val TAG = RequestInterceptor::class.java.simpleName
        private const val LOGOUT_PATH = "/logout"
    }

    fun intercept(request: WebResourceRequest?, host: String): WebUiEvent? {
        // Example: host "example.com" gives "example.com/logout"; any url containing that text
        // yields Logout, whatever its scheme or query.
        val logoutUrl = host + LOGOUT_PATH
        return request?.let {
            val uri: Uri = request.url

            // Log uniquement les requetes du domain
            if (uri.host == host) {
                Timber.tag(TAG).d("${request.method}: ${request.url}")
            }

            val url = uri.toString()
            return if (url.contains(logoutUrl)) WebUiEvent.Logout else null
        }
    }

}
