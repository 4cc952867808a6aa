/*
 * Turns the splash screen's idle event into a navigation decision. It asks the startup use case
 * which screen to open, passing whether a url arrived, then navigates to the web screen or to
 * onboarding. A failing use case is logged and falls back to onboarding. An expired session also
 * posts a message id on errorMessage before going to onboarding.
 */
package com.zalvodex.neurodiem.app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.BaseViewModel
import com.zalvodex.neurodiem.app.common.Event
import com.zalvodex.neurodiem.core.Logger
import com.zalvodex.neurodiem.core.interactors.ApplicationStartingScreen
import com.zalvodex.neurodiem.core.interactors.GetStartupScreenUseCase
import com.zalvodex.neurodiem.core.interactors.Params
import com.zalvodex.neurodiem.core.simpleTag
import kotlinx.coroutines.launch

class SplashViewModel(
    private val logger: Logger,
    private val getStartupScreenUseCase: GetStartupScreenUseCase
) : BaseViewModel<SplashUiEvent>() {

    private val errorMessage = MutableLiveData<Event<Int>>()

    fun errorMessage(): LiveData<Event<Int>> = errorMessage

    override fun handleUiEvent(event: SplashUiEvent) {
        when (event) {
            is SplashUiEvent.IdleEvent -> checkIfLogin(event.url)
        }
    }

    private fun checkIfLogin(url: String?) {
        viewModelScope.launch {
            // The first Params value is true only when a url was given, e.g. a null url yields
            // Params(false, null).
            val useCaseResult = getStartupScreenUseCase.execute(Params(url != null, url))
            useCaseResult.exceptionOrNull().let { exception ->
                if (exception != null) {
                    logger.e(this.simpleTag(), exception)
                    navigate(SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment())
                } else {
                    // Reached only without an exception; the cast throws if the value is not an
                    // ApplicationStartingScreen.
                    val result = useCaseResult.value as ApplicationStartingScreen
                    handleNavigation(result)
                }
            }
        }
    }

    private fun handleNavigation(screen: ApplicationStartingScreen) {
        return when (screen) {
            is ApplicationStartingScreen.Web -> {
                val action =
                    SplashFragmentDirections.actionSplashFragmentToWebFragment(screen.url, screen.webViewType)
                navigate(action)
            }
            is ApplicationStartingScreen.OnBoarding -> {
                // The message is set before navigating, so it is posted even though the screen
                // changes right after.
                if (screen.sessionExpired) {
                    errorMessage.value = Event(R.string.expired_token)
                }
                navigate(SplashFragmentDirections.actionSplashFragmentToOnBoardingFragment())
            }
        }
    }

}
