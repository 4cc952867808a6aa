/*
 * Carries the web screen's two navigation arguments, a nullable url and a WebViewType, and
 * converts them to and from a Bundle under the keys "url" and "type". toBundle and fromBundle must
 * keep the same keys, and both check Parcelable before Serializable, so a Bundle written here
 * reads back into an equal object.
 */
package com.zalvodex.neurodiem.app.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalvodex.neurodiem.core.model.WebViewType
import java.io.Serializable

data class WebFragmentArgs(
    val url: String?,
    val type: WebViewType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // Parcelable is tried first, so a type that is both is stored as Parcelable; a type that
        // is neither makes the call throw instead of writing a Bundle without "type".
        if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(WebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // The class loader is set before any read so a Parcelable type can be rebuilt.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __type : WebViewType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
                    // A value of another type under "type" makes this cast throw.
                    __type = bundle.get("type") as WebViewType?
                } else {
                    throw UnsupportedOperationException(WebViewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected here, keeping type non-null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return WebFragmentArgs(__url, __type)
        }
    }
}
