/*
 * Builds the navigation directions that lead from the login screen to the web screen, each
 * carrying a nullable url string and a WebViewType in a Bundle. Only the companion factory
 * functions can create them, because the outer constructor and both action classes are private.
 * Callers receive them typed as NavDirections. The two actions differ only in the action id they
 * report.
 */
package com.zalvodex.neurodiem.app.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.core.model.WebViewType
import java.io.Serializable

class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToWebFragmentPopInclusive(
        val url: String?,
        val type: WebViewType?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_webFragment_pop_inclusive

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // A null url is still written under "url" as a null entry rather than being left
                // out.
                result.putString("url", this.url)
                // The branch is chosen at runtime from WebViewType's class. Parcelable is tested
                // first, then Serializable. Every Kotlin enum is Serializable, so an enum type
                // would take the second branch. If neither check holds, asking for the arguments
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putSerializable("type", this.type as Serializable?)
                } else {
                    throw
                    UnsupportedOperationException(WebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionLoginFragmentToWebFragment(
        val url: String?,
        val type: WebViewType?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_webFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("url", this.url)
                // Same "type" dispatch as the pop-inclusive action; only the action id returned
                // above differs.
                if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    result.putSerializable("type", this.type as Serializable?)
                } else {
                    throw
                    UnsupportedOperationException(WebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionLoginFragmentToWebFragmentPopInclusive(url: String?, type: WebViewType?): NavDirections = ActionLoginFragmentToWebFragmentPopInclusive(url, type)

        fun actionLoginFragmentToWebFragment(url: String?, type: WebViewType?): NavDirections = ActionLoginFragmentToWebFragment(url, type)
    }
}
