/*
 * Runs a subclass's doJob on Dispatchers.Default and returns its outcome as a BaseResult instead
 * of letting exceptions escape. Failures are logged under tag(): cancellations at verbose level,
 * all others at error level. Both are then wrapped with createFailure.
 */
package com.zalvodex.neurodiem.core

import com.lansavo.adutils.BaseResult
import com.lansavo.adutils.createFailure
import com.lansavo.adutils.exhaustive
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class BaseUseCase<ParamsT, ResultT>(
  private val logger: Logger
) {

  // When catchCancellation is false, a CancellationException is rethrown instead of being wrapped in a failure
  suspend fun execute(params: ParamsT, catchCancellation: Boolean = true): BaseResult<ResultT, Throwable> {
    return try {
      // withContext moves the work off the caller's dispatcher, and anything doJob throws lands in
      // the catch below.
      val result = withContext(Dispatchers.Default) { doJob(params) }
      BaseResult(result)
    } catch (throwable: Throwable) {
      when (throwable) {
        is CancellationException -> {
          logger.v(throwable, tag())
          if (!catchCancellation) {
            throw throwable
          }
          Unit
        }
        else -> logger.e(throwable, tag())
      }.exhaustive
      BaseResult(createFailure(throwable))
    }
  }

  fun async(
    scope: CoroutineScope,
    params: ParamsT
  ): Deferred<BaseResult<ResultT, Throwable>> = scope.async { execute(params) }

  protected abstract suspend fun doJob(params: ParamsT): ResultT
}

/**
 * Shorthand for parameterless use cases; passes Unit as params.
 */
suspend fun <T> execute(useCase: BaseUseCase<Unit, T>): BaseResult<T, Throwable> = useCase.execute(Unit)
