/*
 * Closed set of two stateless onboarding actions: login and signup.
 */
package com.zalvodex.neurodiem.app.onboarding

sealed class OnboardingUiEvent {
    object LoginEvent : OnboardingUiEvent()
    object SignupEvent : OnboardingUiEvent()
}
