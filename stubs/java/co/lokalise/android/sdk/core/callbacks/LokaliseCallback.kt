/*
 * Stand-in for the Lokalise SDK's callback (see LokaliseSDK).
 */
package co.lokalise.android.sdk.core.callbacks

interface LokaliseCallback {
    fun onTranslationsUpdated(latestTranslationsLoadedAt: Long, latestInAppRefreshAttemptAt: Long)
}
