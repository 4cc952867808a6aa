/*
 * Enumerates the web view presentation modes: fullscreen, with toolbar, or with bottom navigation.
 */
package com.zalvodex.neurodiem.core.model

enum class WebViewType {
    FULLSCREEN,
    WITH_TOOLBAR,
    WITH_BOTTOM_NAVIGATION
}
