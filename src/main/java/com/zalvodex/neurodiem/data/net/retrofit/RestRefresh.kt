/*
 * Holds one refresh token string, which Moshi maps through RestRefreshJsonAdapter.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestRefresh(val refreshToken: String)
