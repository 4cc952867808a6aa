@file:JvmName("BaseResultKt")

package com.lansavo.adutils

/**
 * Returns the Failure wrapper as Any, ready to be stored as a BaseResult value.
 */
@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <E : Throwable> createFailure(e: E): Any = BaseResult.Failure(e)
