/*
 * Contract for storing a nullable deep-link URL and reading it back through consumeDeepLinkUrl.
 */
package com.zalvodex.neurodiem.core

interface DeepLinkRepository {
  fun setDeepLinkUrl(url: String?)
  fun consumeDeepLinkUrl(): String?
}
