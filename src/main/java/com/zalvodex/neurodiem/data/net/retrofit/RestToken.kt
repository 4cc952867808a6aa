/*
 * Holds five required string fields: a user ID, a redirect URL and three token strings.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestToken(
  val userId: String,
  val redirectUrl: String,
  val idToken: String,
  val decodedToken: String,
  val refreshToken: String
)
