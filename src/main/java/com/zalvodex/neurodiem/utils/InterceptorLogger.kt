/*
 * Routes each OkHttp logging-interceptor line to Timber at debug level under a fixed tag.
 */
package com.zalvodex.neurodiem.utils

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class InterceptorLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("InterceptorLogger").d(message)
    }
}
