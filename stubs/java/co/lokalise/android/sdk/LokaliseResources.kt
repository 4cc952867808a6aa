/*
 * Stand-in for the Lokalise SDK's resources (see LokaliseSDK): a string is looked up by its key
 * among the app's own string resources.
 */
package co.lokalise.android.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {

    /**
     * Null when the app has no string under that key.
     */
    fun getString(key: String): String? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
