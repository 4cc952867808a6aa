/*
 * Sealed base of the 403 failures that RequestManager raises, so callers can match on its
 * subclasses.
 */
package com.zalvodex.neurodiem.data.net.common

sealed class ForbiddenException : Throwable()
