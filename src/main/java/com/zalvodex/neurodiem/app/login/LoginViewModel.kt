/*
 * Drives the login screen. UI events come in through handleUiEvent, which dispatches them to
 * login, email checking, field tracking and the forgotten-password flow. The email and password
 * are stored only by FieldsChanged, and both login and the forgotten-password flow read these
 * stored values rather than event data. A single LiveData holds the UiState wrapping LoginUiModel.
 * While it is Loading, Offline or null, the field checks leave it unchanged, so only login or a
 * connected forgotten-password request moves it out of those states.
 */
package com.zalvodex.neurodiem.app.login

import android.net.ConnectivityManager
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvodex.neurodiem.Settings
import com.zalvodex.neurodiem.app.common.BaseViewModel
import com.zalvodex.neurodiem.app.common.UiState
import com.zalvodex.neurodiem.core.interactors.LoginInteractor
import com.zalvodex.neurodiem.core.model.WebViewType
import com.zalvodex.neurodiem.utils.UrlLocator
import kotlinx.coroutines.launch

class LoginViewModel(
    private val interactor: LoginInteractor,
    private val errorMapper: ErrorMapper,
    private val connectivityManager: ConnectivityManager,
    private val urlLocator: UrlLocator
) : BaseViewModel<LoginUiEvent>() {

    /**
     * Null values from events are kept as they are and read through orEmpty, so null behaves like
     * an empty string.
     */
    private var email: String? = ""
    private var password: String? = ""

    /**
     * Starts as Data with no email error and a disabled button, so the field checks have content
     * to copy before anything else is posted.
     */
    private val uiState = MutableLiveData<UiState<LoginUiModel>>(
        UiState.Data(LoginUiModel(
            false,false))
    )

    fun uiState(): LiveData<UiState<LoginUiModel>> = uiState

    override fun handleUiEvent(event: LoginUiEvent) {
        when (event) {
            is LoginUiEvent.LoginRequest -> login()
            is LoginUiEvent.EmailEntered -> checkEmail(event.email)
            is LoginUiEvent.FieldsChanged -> checkLoginFields(event.email, event.password)
            is LoginUiEvent.ForgottenPassword -> handleForgottenPassword()
        }
    }

    private fun login() {
        // Loading is set synchronously before the request starts, so field events that arrive
        // during it leave the state alone. On Success, the state stays Loading while navigation
        // pops the login screen.
        uiState.value = UiState.Loading()
        viewModelScope.launch {
            // With nothing typed, both arguments are empty strings.
            when (val response = interactor.execute(email.orEmpty(), password.orEmpty())) {
                is LoginInteractor.Response.Success -> navigate(
                    LoginFragmentDirections
                        .actionLoginFragmentToWebFragmentPopInclusive(
                            response.redirect, WebViewType.WITH_BOTTOM_NAVIGATION
                        )
                )
                is LoginInteractor.Response.Error -> uiState.value = UiState.Error(errorMapper.mapError(response))
            }
        }
    }

    /**
     * Only the error flag is recomputed, and the email is not stored. Example: from
     * Data(emailError=false, enableButton=true), the event EmailEntered("a@") gives Data(true,
     * true), so the button keeps its earlier state.
     */
    private fun checkEmail(email: String?) {
        when (uiState.value) {
            is UiState.Loading,
            is UiState.Offline,
            null -> return
            is UiState.Data -> {
                val data = uiState.value as UiState.Data<LoginUiModel>
                uiState.value = UiState.Data(
                    data.content.copy(
                        emailError = !isAValidEmail(email),
                        enableButton = data.content.enableButton
                    )
                )
            }
            else -> {
                // Any other state, such as Error, is replaced by fresh Data with the button
                // disabled.
                uiState.value = UiState.Data(
                    LoginUiModel(
                        emailError = !isAValidEmail(email),
                        enableButton = false
                    )
                )
            }
        }
    }

    /**
     * The values are stored before the state check, so they are kept even when Loading or Offline
     * makes the method return early.
     */
    private fun checkLoginFields(email: String?, password: String?) {
        this.email = email
        this.password = password
        val enableButton = this.password.orEmpty().isNotEmpty()
            && isAValidEmail(this.email)

        when (uiState.value) {
            is UiState.Loading,
            is UiState.Offline,
            null -> return
            is UiState.Data -> {
                val data = uiState.value as UiState.Data<LoginUiModel>
                uiState.value = UiState.Data(
                    data.content.copy(
                        emailError = data.content.emailError,
                        enableButton = enableButton
                    )
                )
            }
            else -> {
                // Coming from an Error state, this also clears emailError.
                uiState.value = UiState.Data(
                    LoginUiModel(
                        emailError = false,
                        enableButton = enableButton
                    )
                )
            }
        }
    }

    /**
     * A null email becomes "", which does not match, so null counts as invalid.
     */
    private fun isAValidEmail(email: String?) = Patterns.EMAIL_ADDRESS.matcher(email.orEmpty()).matches()

    private fun handleForgottenPassword() {
        // When offline, the state becomes Offline and no navigation happens.
        checkInternetConnection {
            // Both flags are recomputed from the stored fields, and Data is posted before leaving,
            // replacing any Error or Loading state.
            val emailError = !isAValidEmail(email)
            val enableButton = isAValidEmail(email) && password.orEmpty().isNotEmpty()
            uiState.value = UiState.Data(LoginUiModel(emailError = emailError, enableButton = enableButton))

            navigate(
                LoginFragmentDirections
                    .actionLoginFragmentToWebFragment(
                        urlLocator.getUrlFromPath(pathSignUp), WebViewType.WITH_TOOLBAR
                    )
            )
        }
    }

    private fun checkInternetConnection(function: () -> Unit) {
        // No active network is reported as null; either null or a network that is not connected
        // counts as offline.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null ||
            !activeNetworkInfo.isConnected) {
            uiState.value = UiState.Offline()
        } else {
            function()
        }
    }

    companion object {
        /**
         * Read from Settings once, when the companion object is initialised.
         */
        private val pathSignUp = Settings.webview.url_path_forgotten
    }
}
