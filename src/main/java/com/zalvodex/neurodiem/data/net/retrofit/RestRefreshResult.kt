/*
 * Holds an access token and an ID token, both non-null strings.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestRefreshResult(val accessToken: String, val idToken: String)
