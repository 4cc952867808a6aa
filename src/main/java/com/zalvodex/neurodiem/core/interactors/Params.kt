/*
 * Holds a flag that forces a token refresh and an optional deep-link URL.
 */
package com.zalvodex.neurodiem.core.interactors

data class Params(val forceRefreshToken: Boolean, val deepLinkUrl: String?)
