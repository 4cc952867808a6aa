/*
 * Holds one country entry from the remote JSON: a locale tag and a key.
 */
package com.zalvodex.neurodiem.data.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigCountry(val locale: String, val key: String)
