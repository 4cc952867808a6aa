/*
 * Provides the navigation actions from the onboarding screen to login and to country selection.
 * Each function returns argument-free directions that wrap one action id, and the private
 * constructor leaves only these companion functions.
 */
package com.zalvodex.neurodiem.app.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalvodex.neurodiem.R

class OnBoardingFragmentDirections private constructor() {

    companion object {

        fun actionOnBoardingFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_loginFragment)

        fun actionOnBoardingFragmentToCountrySelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_countrySelectionFragment)
    }
}
