/*
 * Builds an ActivityLifecycleCallbacks that writes one debug line through the injected Logger for
 * each activity lifecycle step, tagged with the activity's lifecycleTag. The object only logs and
 * never changes the activity. To have it take effect, it must be registered on the Application
 * with registerActivityLifecycleCallbacks.
 */
package com.zalvodex.neurodiem.app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.utils.lifecycleTag
import javax.inject.Inject

class LoggingActivityLifecycleCallbacksFactory @Inject constructor(
    private val logger: Logger
) {

    /**
     * Each call returns a new anonymous object that shares the same logger, so registering two
     * results logs every step twice.
     */
    fun create(): Application.ActivityLifecycleCallbacks {
        return object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // savedInstanceState prints as null on a fresh start and as the bundle's contents
                // when the activity is recreated from saved state.
                logger.d(activity.lifecycleTag(), "onCreated(savedInstanceState = $savedInstanceState)")
            }

            override fun onActivityStarted(activity: Activity) {
                logger.d(activity.lifecycleTag(), "onStarted()")
            }

            override fun onActivityResumed(activity: Activity) {
                logger.d(activity.lifecycleTag(), "onResumed()")
            }

            override fun onActivityPaused(activity: Activity) {
                logger.d(activity.lifecycleTag(), "onPaused()")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                logger.d(activity.lifecycleTag(), "onSaveInstanceState(outState = $outState)")
            }

            override fun onActivityStopped(activity: Activity) {
                logger.d(activity.lifecycleTag(), "onStopped()")
            }

            override fun onActivityDestroyed(activity: Activity) {
                logger.d(activity.lifecycleTag(), "onDestroyed()")
            }
        }
    }
}
