/*
 * Chooses the launch screen from an optional deep link and the login state. A deep link is stored
 * first, and a sign-up confirmation path returns a full-screen web view before login is checked.
 * Otherwise the stored login state is read, refreshed when forced or expired, and mapped either to
 * a web view with bottom navigation or, after logout, to onboarding that carries the deep link.
 */
package com.zalvodex.neurodiem.core.interactors

import android.net.Uri

import com.zalvodex.neurodiem.core.BaseUseCase
import com.zalvodex.neurodiem.core.DeepLinkRepository
import com.zalvodex.neurodiem.core.LoggedInState
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.core.LoginRepository
import com.zalvodex.neurodiem.core.simpleTag
import com.zalvodex.neurodiem.core.model.WebViewType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStartupScreenUseCase(
    private val deepLinkRepository: DeepLinkRepository,
    private val loginRepo: LoginRepository,
    private val logger: Logger
) : BaseUseCase<Params, ApplicationStartingScreen>(logger) {
    override suspend fun doJob(params: Params): ApplicationStartingScreen {
        return withContext(Dispatchers.Default) {

            // The link is stored before any branch, so it is kept even when startup ends in
            // onboarding.
            params.deepLinkUrl?.let { deepLinkUrl ->
                deepLinkRepository.setDeepLinkUrl(deepLinkUrl)
                val deepLinkUri = Uri.parse(deepLinkUrl)

                // A sign-up confirmation link opens full screen, regardless of the login state
                deepLinkUri.path?.let { path ->
                    if (path.startsWith(SIGN_UP_CONFIRM_RELATIVE_PATH)) {
                        logger.d(simpleTag(), "Signup confirm deeplink detected")

                        return@withContext ApplicationStartingScreen.Web(
                            url = deepLinkUrl,
                            webViewType = WebViewType.FULLSCREEN
                        )
                    }
                }
            }

            val storedState = loginRepo.isLoggedIn()
            // A refresh runs when it is forced or the stored token has expired, and its result
            // replaces the stored state; it may itself be ExpiredToken.
            val loggedInState =
                if (params.forceRefreshToken || storedState is LoggedInState.ExpiredToken) {
                    loginRepo.refresh()
                } else storedState

            when (loggedInState) {
                is LoggedInState.LoggedIn -> ApplicationStartingScreen.Web(
                    url = params.deepLinkUrl ?: loggedInState.redirect,
                    webViewType = WebViewType.WITH_BOTTOM_NAVIGATION
                )

                is LoggedInState.LoggedOut -> {
                    // Both logged-out and expired states log out before onboarding; only the flag
                    // differs, telling onboarding whether the session expired.
                    loginRepo.logout()
                    ApplicationStartingScreen.OnBoarding(params.deepLinkUrl, false)
                }

                is LoggedInState.ExpiredToken -> {
                    loginRepo.logout()
                    ApplicationStartingScreen.OnBoarding(params.deepLinkUrl, true)
                }
            }
        }
    }

    companion object {
        private const val SIGN_UP_CONFIRM_RELATIVE_PATH = "/sign-up/confirm/"
    }
}
