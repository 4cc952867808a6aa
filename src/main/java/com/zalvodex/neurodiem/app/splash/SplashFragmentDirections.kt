/*
 * Navigation directions out of the splash screen. One action to onboarding carries no arguments.
 * The other, to the web screen, packs a nullable url and WebViewType into a Bundle.
 */
package com.zalvodex.neurodiem.app.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.core.model.WebViewType
import java.io.Serializable

/**
 * Never instantiated; callers use only the companion factory functions.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)

        fun actionSplashFragmentToWebFragment(url: String?, type: WebViewType?): NavDirections =
            ActionSplashFragmentToWebFragment(url, type)
    }

    /**
     * Holds the two web-screen arguments. As a data class it gets equality based on them.
     */
    private data class ActionSplashFragmentToWebFragment(
        val url: String?,
        val type: WebViewType?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_splashFragment_to_webFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null url is stored as null under "url".
                result.putString("url", this.url)
                // Chooses the Bundle method at runtime from the interfaces WebViewType implements,
                // checking Parcelable before Serializable. If WebViewType implements neither,
                // building the arguments throws. A null type is stored as null under "type" either
                // way.
                if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putSerializable("type", this.type as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        WebViewType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
