/*
 * Represents the two possible launch screens: onboarding with an optional link and session-expired
 * flag, or a web view with a URL and display type.
 */
package com.zalvodex.neurodiem.core.interactors

import com.zalvodex.neurodiem.core.model.WebViewType

sealed class ApplicationStartingScreen {
    data class OnBoarding(val url: String?, val sessionExpired: Boolean) : ApplicationStartingScreen()
    data class Web(val url: String?, val webViewType: WebViewType) : ApplicationStartingScreen()
}
