@file:JvmName("BaseResultKt")

package com.lansavo.adutils

/**
 * Returns the Failure wrapper as Any, ready to be stored as a BaseResult value.
 */
@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun <E : Throwable> createFailure(e: E): Any = BaseResult.Failure(e)

/**
 * Turns a when statement into an expression, so the compiler checks that it covers every case.
 */
val <T> T.exhaustive: T
    get() = this
