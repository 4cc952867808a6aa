/*
 * Login request body. Both fields are nullable.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestLogin(val email: String?, val password: String?)
