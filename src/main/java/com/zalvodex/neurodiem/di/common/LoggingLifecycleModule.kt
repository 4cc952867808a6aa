/*
 * Turns the two logging callback factories into qualified callback bindings, so a request for
 * either callbacks type with the matching annotation gets a logging instance.
 */
package com.zalvodex.neurodiem.di.common

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.zalvodex.neurodiem.app.common.LoggingActivityLifecycleCallbacksFactory
import com.zalvodex.neurodiem.app.common.LoggingFragmentLifecycleCallbacksFactory
import dagger.Module
import dagger.Provides

/**
 * Provides lifecycle callbacks that log when dispatch events occur.
 */
@Module
class LoggingLifecycleModule {

    /**
     * Unscoped, so each injection calls factory.create() again. Unregister the same object that
     * was registered.
     */
    @Provides
    @LoggingFragmentLifecycleCallbacks
    internal fun providesLoggingFragmentLifecycleCallbacks(
        factory: LoggingFragmentLifecycleCallbacksFactory
    ): FragmentManager.FragmentLifecycleCallbacks {
        return factory.create()
    }

    @Provides
    @LoggingActivityLifecycleCallbacks
    internal fun providesLoggingActivityLifecycleCallbacks(
        factory: LoggingActivityLifecycleCallbacksFactory
    ): Application.ActivityLifecycleCallbacks {
        return factory.create()
    }
}
