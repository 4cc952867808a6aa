/*
 * Fails each request up front with OfflineIOException when no active network is connected or
 * connecting. Only otherwise is the request passed down the chain.
 */
package com.zalvodex.neurodiem.data.net.common

import android.net.ConnectivityManager

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val connectivityManager: ConnectivityManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw OfflineIOException()
        }
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        val networkInfo = connectivityManager.activeNetworkInfo
        // A connecting network counts as connected, so requests still go out during connection
        // setup.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

}
