package com.zalvodex.neurodiem.utils

/**
 * Right biased Either class, used to model a return value by two different types.
 *
 * Check [flatMap] for details.
 */
sealed class Either<out L, out R>

data class Left<out T>(val value: T) : Either<T, Nothing>()
data class Right<out T>(val value: T) : Either<Nothing, T>()

fun <L, R, T> Either<L, R>.fold(left: (L) -> T, right: (R) -> T): T {
    return when (this) {
        is Left -> left(value)
        is Right -> right(value)
    }
}

fun <L, R, T> Either<L, R>.map(rightValue: (R) -> T): Either<L, T> {
    return when (this) {
        is Left -> this
        is Right -> Right(rightValue(value))
    }
}

/**
 * Since Either class is right biased, it means that it will yield a Right value by default, and
 * you can use it for your operations, however, as soon as a operation fails, the next calls
 * will just automatically return the failed state automatically, without having to type a lot
 * of if statements. Allowing you to get the error value always at the end of the calls.
 */
inline fun <L, R, T> Either<L, R>.flatMap(operation: (R) -> Either<L, T>): Either<L, T> {
   return when (this) {
        is Left -> this
        is Right ->  operation(value)
    }
}
