/*
 * Rewrites the host of every outgoing request to the host of a base URL read from string resources
 * through the Lokalise context wrapper. The stub URL is chosen when
 * Settings.network.use_uat_base_url is set. Only the host is replaced, so the scheme, port, path
 * and query stay as the request built them.
 */
package com.zalvodex.neurodiem.data.net.common

import android.app.Application
import android.net.Uri

import co.lokalise.android.sdk.core.LokaliseContextWrapper

import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Get right base url.
 */
class HostSelectionInterceptor(private val application: Application) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val baseUrl: String = if (Settings.network.use_uat_base_url) {
            LokaliseContextWrapper(application).getString(R.string.stub_base_url)
        } else {
            LokaliseContextWrapper(application).getString(R.string.base_url)
        }
        val uri = Uri.parse(baseUrl)
        val newUrl = request.url.newBuilder()
            .host(uri.host!!)
            .build()
        request = request.newBuilder().url(newUrl).build()
        return chain.proceed(request)
    }
}
