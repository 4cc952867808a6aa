package com.zalvodex.neurodiem.app.common

/**
 * A value handed out once: after the first getContentIfNotHandled, later calls give null.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
