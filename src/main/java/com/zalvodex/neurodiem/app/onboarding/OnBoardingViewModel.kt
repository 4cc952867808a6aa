/*
 * Holds the onboarding screen state and turns its UI events into navigation. Login always
 * navigates. Signup navigates to country selection only with an active connection and otherwise
 * publishes an Offline state.
 */
package com.zalvodex.neurodiem.app.onboarding

import android.net.ConnectivityManager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvodex.neurodiem.app.common.BaseViewModel
import com.zalvodex.neurodiem.app.common.UiState

class OnBoardingViewModel(
    private val connectivityManager: ConnectivityManager
) : BaseViewModel<OnboardingUiEvent>() {

    private val mutableUiState: MutableLiveData<UiState<Unit>> = MutableLiveData()

    val uiState: LiveData<UiState<Unit>>
        get() = mutableUiState

    fun init() {
        // Data with Unit carries no content; it only tells the fragment to show the normal screen.
        mutableUiState.value = UiState.Data(Unit)
    }

    override fun handleUiEvent(event: OnboardingUiEvent) {
        when (event) {
            is OnboardingUiEvent.SignupEvent -> startSignup()
            is OnboardingUiEvent.LoginEvent -> startLogin()
        }
    }

    private fun startLogin() {
        navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToLoginFragment())
    }

    private fun startSignup() {
        // A missing active network counts as offline, and so does one that exists but is not
        // connected.
        if (connectivityManager.activeNetworkInfo?.isConnected == true) {
            navigate(OnBoardingFragmentDirections.actionOnBoardingFragmentToCountrySelectionFragment())
        } else {
            mutableUiState.value = UiState.Offline()
        }
    }
}
