/*
 * Maps a web page's first path segment to a bottom navigation item id, using the path names held
 * in Settings.webview.
 */
package com.zalvodex.neurodiem.app.web

import android.net.Uri
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.Settings

class TabUriMatcher {

    fun matchUri(uri: Uri): Int? {
        val segments = uri.pathSegments
        if (segments.isEmpty()) {
            return R.id.navigation_news
        }

        val tab = segments[0]

        // Only the first segment counts; a segment that matches none of the configured paths gives
        // null.
        return when {
            tab == Settings.webview.url_path_videos -> R.id.navigation_videos
            tab == Settings.webview.url_path_congresses -> R.id.navigation_congresses
            tab == Settings.webview.url_path_podcast || tab == Settings.webview.url_path_podcasts -> R.id.navigation_podcasts
            tab == Settings.webview.url_path_home || tab == Settings.webview.url_path_news -> R.id.navigation_news
            else -> null
        }
    }


}
