/*
 * Hands a URL to the Android DownloadManager, which saves the file into the public Downloads
 * directory and shows a notification only once the download completes.
 */
package com.zalvodex.neurodiem.data

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import com.zalvodex.neurodiem.core.DownloadFileRepository

class ServiceDownloadFileRepository(private val downloadManager: DownloadManager) :
    DownloadFileRepository {

    override fun download(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        // The last path segment names both file and title, e.g. "docs/report.pdf" gives
        // "report.pdf".
        val fileName = url.substringAfterLast("/")
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.setTitle(fileName)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        request.setVisibleInDownloadsUi(true)
        downloadManager.enqueue(request)
    }
}
