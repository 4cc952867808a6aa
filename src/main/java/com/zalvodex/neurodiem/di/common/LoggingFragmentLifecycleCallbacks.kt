package com.zalvodex.neurodiem.di.common

/**
 * Qualifies Fragment Lifecycle Callbacks that log when those lifecycle events are dispatched.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggingFragmentLifecycleCallbacks
