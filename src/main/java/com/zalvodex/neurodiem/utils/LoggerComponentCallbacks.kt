/*
 * Implements ComponentCallbacks2 to log configuration changes and memory trims at debug level and
 * low-memory calls as warnings, all under lifecycleTag, through a TimberLogger it creates itself
 * instead of an injected one.
 */
package com.zalvodex.neurodiem.utils

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import com.zalvodex.neurodiem.core.Logger

/**
 * Logs configuration changes and memory warnings of the application.
 */
class LoggerComponentCallbacks : ComponentCallbacks2 {

    private val logger: Logger = TimberLogger()

    override fun onConfigurationChanged(newConfig: Configuration) {
        logger.d(lifecycleTag(), "onConfigurationChanged(newConfig = $newConfig)")
    }

    override fun onLowMemory() {
        logger.w(lifecycleTag(), "onLowMemory()")
    }

    override fun onTrimMemory(level: Int) {
        logger.d(lifecycleTag(), "onTrimMemory(level = $level)")
    }
}
