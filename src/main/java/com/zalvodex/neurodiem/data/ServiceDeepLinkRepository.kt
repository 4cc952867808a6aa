/*
 * Holds at most one pending deep link URL in memory until it is read once. Setting it overwrites
 * any earlier value, and consuming it returns the value and clears it, so a second consume returns
 * null.
 */
package com.zalvodex.neurodiem.data

import com.zalvodex.neurodiem.core.DeepLinkRepository
import com.zalvodex.neurodiem.core.simpleTag

import timber.log.Timber

class ServiceDeepLinkRepository : DeepLinkRepository {

    private var deeplink: String? = null

    override fun setDeepLinkUrl(url: String?) {
        this.deeplink = url
        Timber.tag(simpleTag()).d("Deep link saved for later use: ${this.deeplink}")
    }

    override fun consumeDeepLinkUrl(): String? {
        val deeplink = this.deeplink
        this.deeplink = null
        Timber.tag(simpleTag()).d("Deep link consumed: $deeplink")
        return deeplink
    }
}
