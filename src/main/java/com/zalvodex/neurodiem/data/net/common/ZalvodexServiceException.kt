package com.zalvodex.neurodiem.data.net.common

/**
 * Thrown for an unsuccessful HTTP response that no more specific exception covers.
 */
class ZalvodexServiceException(val code: Int, message: String?) : Exception("HTTP $code $message")
