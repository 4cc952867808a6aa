/*
 * Holds a possibly null url for the web screen.
 */
package com.zalvodex.neurodiem.app.web

data class WebData(
    val url: String?
)
