@file:JvmName("BaseUseCaseKt")

package com.zalvodex.neurodiem.core

import com.lansavo.adutils.BaseResult

/**
 * Shorthand for use cases that take no params; cancellation becomes a failure here too.
 */
suspend fun <T> execute(useCase: BaseUseCase<Unit, T>): BaseResult<T, Throwable> = useCase.execute(Unit)
