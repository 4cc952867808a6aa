/*
 * Builds the navigation actions that leave the web screen: two plain actions to the login and
 * onboarding screens, and one self action that reopens the web screen with a new url and
 * WebViewType. The self action writes the same "url" and "type" keys that
 * WebFragmentArgs.fromBundle reads, so keys and type handling in both files must change together.
 */
package com.zalvodex.neurodiem.app.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.core.model.WebViewType
import java.io.Serializable

class WebFragmentDirections private constructor() {
    private data class ActionWebFragmentSelf(
        val url: String?,
        val type: WebViewType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_webFragment_self

        /**
         * As in WebFragmentArgs.toBundle, Parcelable wins over Serializable, and a type that is
         * neither throws when the arguments are read, not when the action is created.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * These two actions carry no arguments, so the action id alone is enough.
         */
        fun actionWebFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webFragment_to_loginFragment)

        fun actionWebFragmentSelf(url: String?, type: WebViewType): NavDirections =
            ActionWebFragmentSelf(url, type)

        fun actionWebFragmentToOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_webFragment_to_onBoardingFragment)
    }
}
