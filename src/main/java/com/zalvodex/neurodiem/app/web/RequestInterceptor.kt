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
        // Example: host "example.com" yields Logout for "https://example.com/logout?from=menu",
        // whatever its scheme or query, and not for another host or a path elsewhere.
        return request?.let {
            val uri: Uri = request.url

            // Log uniquement les requetes du domain
            if (uri.host == host) {
                Timber.tag(TAG).d("${request.method}: ${request.url}")
            }

            val isLogout = uri.host == host && uri.path.orEmpty().startsWith(LOGOUT_PATH)
            return if (isLogout) WebUiEvent.Logout else null
        }
    }

}
