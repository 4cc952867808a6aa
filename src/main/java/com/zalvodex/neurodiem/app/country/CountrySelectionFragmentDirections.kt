/*
 * Builds the navigation action from country selection to the web screen. It packs a nullable url
 * and type into the argument Bundle under the keys "url" and "type".
 */
package com.zalvodex.neurodiem.app.country

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.core.model.WebViewType
import java.io.Serializable

class CountrySelectionFragmentDirections private constructor() {
  private data class ActionCountrySelectionFragmentToWebFragment(
    public val url: String?,
    public val type: WebViewType?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_countrySelectionFragment_to_webFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // The type is stored as Parcelable if WebViewType implements it, otherwise as
        // Serializable, which includes any enum. If it implements neither, getArguments throws
        // UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable::class.java.isAssignableFrom(WebViewType::class.java)) {
          result.putParcelable("type", this.type as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WebViewType::class.java)) {
          result.putSerializable("type", this.type as Serializable?)
        } else {
          throw UnsupportedOperationException("${WebViewType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCountrySelectionFragmentToWebFragment(url: String?, type: WebViewType?):
        NavDirections = ActionCountrySelectionFragmentToWebFragment(url, type)
  }
}
