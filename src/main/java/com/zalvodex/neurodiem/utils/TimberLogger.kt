/*
 * Implements the app's Logger interface by routing every overload into one Timber call. Each
 * shortcut (v, d, i, w and e) picks a Logger.Level and calls the matching log overload. That
 * overload passes the tag, throwable and message to logImpl. logImpl maps the level to an
 * android.util.Log priority and logs under the given tag or DEFAULT_TAG. The class keeps no state
 * besides this constant tag.
 */
package com.zalvodex.neurodiem.utils

import android.util.Log
import com.zalvodex.neurodiem.core.Logger
import timber.log.Timber

/**
 * Logging class using [Timber].
 */
class TimberLogger : Logger {
    companion object {
        /**
         * logImpl uses this whenever a caller gives no tag, including the two overloads that have
         * no tag parameter.
         */
        const val DEFAULT_TAG = "logger"
    }

    override fun log(level: Logger.Level, message: String, throwable: Throwable, tag: String?) {
        logImpl(level, tag, throwable, message)
    }

    /**
     * Only the throwable is logged, so an empty string is passed as the message.
     */
    override fun log(level: Logger.Level, throwable: Throwable, tag: String?) {
        logImpl(level, tag, throwable, "")
    }

    /**
     * The parameter order here is tag, then message, unlike the overloads where the message comes
     * first. A swapped call still compiles because both are String.
     */
    override fun log(level: Logger.Level, tag: String, message: String) {
        logImpl(level, tag, null, message)
    }

    override fun log(level: Logger.Level, message: String) {
        logImpl(level, null, null, message)
    }

    override fun v(message: String, throwable: Throwable, tag: String?) {
        log(Logger.Level.VERBOSE, message, throwable, tag)
    }

    override fun v(throwable: Throwable, tag: String?) {
        log(Logger.Level.VERBOSE, throwable, tag)
    }

    override fun v(tag: String, message: String) {
        log(Logger.Level.VERBOSE, tag, message)
    }

    override fun v(message: String) {
        log(Logger.Level.VERBOSE, message)
    }

    override fun i(message: String, throwable: Throwable, tag: String?) {
        log(Logger.Level.INFO, message, throwable, tag)
    }

    override fun i(throwable: Throwable, tag: String?) {
        log(Logger.Level.INFO, throwable, tag)
    }

    override fun i(tag: String, message: String) {
        log(Logger.Level.INFO, tag, message)
    }

    override fun i(message: String) {
        log(Logger.Level.INFO, message)
    }

    override fun w(message: String, throwable: Throwable, tag: String?) {
        log(Logger.Level.WARN, message, throwable, tag)
    }

    override fun w(throwable: Throwable, tag: String?) {
        log(Logger.Level.WARN, throwable, tag)
    }

    override fun w(tag: String, message: String) {
        log(Logger.Level.WARN, tag, message)
    }

    override fun w(message: String) {
        log(Logger.Level.WARN, message)
    }

    override fun e(message: String, throwable: Throwable, tag: String?) {
        log(Logger.Level.ERROR, message, throwable, tag)
    }

    override fun e(throwable: Throwable, tag: String?) {
        log(Logger.Level.ERROR, throwable, tag)
    }

    override fun e(tag: String, message: String) {
        log(Logger.Level.ERROR, tag, message)
    }

    override fun e(message: String) {
        log(Logger.Level.ERROR, message)
    }

    override fun d(message: String, throwable: Throwable, tag: String?) {
        log(Logger.Level.DEBUG, message, throwable, tag)
    }

    override fun d(throwable: Throwable, tag: String?) {
        log(Logger.Level.DEBUG, throwable, tag)
    }

    override fun d(tag: String, message: String) {
        log(Logger.Level.DEBUG, tag, message)
    }

    override fun d(message: String) {
        log(Logger.Level.DEBUG, message)
    }

    private fun logImpl(level: Logger.Level, tag: String?, throwable: Throwable?, message: String) {
        // Timber.tag sets the tag for the next log call only, so tag and log must stay in one
        // chain on the same thread.
        Timber.tag(tag ?: DEFAULT_TAG).log(mapLogPriority(level), throwable, message)
    }

    /**
     * The when is exhaustive over Logger.Level, so adding a level will fail to compile here until
     * it is mapped.
     */
    private fun mapLogPriority(level: Logger.Level): Int {
        return when (level) {
            Logger.Level.VERBOSE -> Log.VERBOSE
            Logger.Level.DEBUG -> Log.DEBUG
            Logger.Level.INFO -> Log.INFO
            Logger.Level.WARN -> Log.WARN
            Logger.Level.ERROR -> Log.ERROR
        }
    }

}
