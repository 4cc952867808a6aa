/*
 * Stand-in for the Lokalise SDK, which is not served and whose translation server can't be had
 * here. Strings come from the app's own resources by name; the chosen locale is applied to those
 * resources; callbacks are kept and told when translations are updated.
 */
package co.lokalise.android.sdk

import android.content.Context
import co.lokalise.android.sdk.core.callbacks.LokaliseCallback
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object LokaliseSDK {

    private var context: Context? = null
    private val callbacks = CopyOnWriteArrayList<LokaliseCallback>()

    var preRelease = false
        private set

    /**
     * Starts the SDK for the application; callbacks of an earlier start are dropped.
     */
    @JvmStatic
    fun init(sdkToken: String, projectId: String, context: Context) {
        this.context = context.applicationContext
        callbacks.clear()
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        this.preRelease = preRelease
    }

    /**
     * The bundled resources are the only translations, so they are current at once. Callbacks are
     * told from a worker thread, as the SDK's download would tell them.
     */
    @JvmStatic
    fun updateTranslations() {
        val now = System.currentTimeMillis()
        callbacks.forEach { callback ->
            Thread { callback.onTranslationsUpdated(now, now) }.apply { isDaemon = true }.start()
        }
    }

    /**
     * Applies the locale of the language tag to the default locale and the app's resources.
     */
    @JvmStatic
    fun setLocale(languageTag: String) {
        val locale = Locale.forLanguageTag(languageTag)
        Locale.setDefault(locale)
        context?.resources?.let { resources ->
            val configuration = resources.configuration
            configuration.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    @JvmStatic
    fun addCallback(callback: LokaliseCallback) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun removeCallback(callback: LokaliseCallback) {
        callbacks.remove(callback)
    }
}
