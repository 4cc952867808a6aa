package com.lansavo.adutils

import java.io.Serializable

/**
 * Basic replacement of `kotlin.Result<T>`.
 *
 * @param T The value type
 * @param E Extra conformance to [Throwable] for the failure value.
 */
class BaseResult<out T, out E> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable where E : Throwable {

    // operations

    @Suppress("UNCHECKED_CAST")
    fun exceptionOrNull(): E? =
        when (value) {
            is Failure<*> -> value.exception as E
            else          -> null
        }

    /**
     * Returns a string `Success(v)` if this instance represents success where `v` is a string
     * representation of the value or a string
     * `Failure(x)` if it is failure where `x` is a string representation of the exception.
     */
    override fun toString(): String =
        when (value) {
            is Failure<*> -> value.toString() // "Failure($exception)"
            else          -> "Success($value)"
        }

    /**
     * @suppress
     */
    class Failure<E : Throwable> @PublishedApi internal constructor(
        @JvmField val exception: E
    ) : Serializable {
        /**
         * Equality and hash depend only on the wrapped exception, so two failures holding equal
         * exceptions compare equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure<*> && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        /**
         * BaseResult.toString delegates here for failures, giving the documented "Failure(x)"
         * form.
         */
        override fun toString(): String = "Failure($exception)"
    }

    /**
     * The empty companion lets extension functions be declared on BaseResult.Companion.
     */
    companion object
}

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
