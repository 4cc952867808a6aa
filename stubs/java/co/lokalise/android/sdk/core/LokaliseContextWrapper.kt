/*
 * Stand-in for the Lokalise SDK's context wrapper (see LokaliseSDK): the app's own resources, in
 * the locale that LokaliseSDK.setLocale applied, serve every string.
 */
package co.lokalise.android.sdk.core

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper = LokaliseContextWrapper(context)
    }
}
