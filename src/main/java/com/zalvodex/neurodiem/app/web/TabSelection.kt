/*
 * Holds the selected tab id, or null when no tab applies.
 */
package com.zalvodex.neurodiem.app.web

data class TabSelection(val tabSelected: Int?)
