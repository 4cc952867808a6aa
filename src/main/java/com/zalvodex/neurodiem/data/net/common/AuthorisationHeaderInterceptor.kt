/*
 * Adds an Authorization header to every outgoing OkHttp request when the network settings ask for
 * one, using the header value from those settings. Otherwise the request passes through unchanged.
 */
package com.zalvodex.neurodiem.data.net.common

import com.zalvodex.neurodiem.Settings

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorisationHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        if (authorizationSettings.is_needed) {
            // addHeader appends, so any Authorization header already on the request is kept next
            // to this one.
            builder.addHeader(AUTHORIZATION_HEADER, authorizationSettings.header)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private val authorizationSettings = Settings.network.authorization
    }
}
