/*
 * Contract that takes only a URL string to start a download and returns nothing.
 */
package com.zalvodex.neurodiem.core

interface DownloadFileRepository {
  fun download(url: String)
}
