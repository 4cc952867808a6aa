/*
 * Error body model. Each field defaults to null when its key is missing.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestError(
    val msg: String? = null,
    val error: String? = null
)
